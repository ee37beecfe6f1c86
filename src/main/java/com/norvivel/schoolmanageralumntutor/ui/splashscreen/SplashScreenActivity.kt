/*
 * A launch screen that, each time it resumes, runs three jobs side by side: a configuration check
 * that leads to login or a session refresh, a time zone lookup from location, and setup of Coil's
 * global image loader. The check goes from verifyCodeInstitution to GetClientbyCode, then
 * verifyVersion and verifyToken, and ends in refreshToken or LoginActivity. Steps share state only
 * through util.preferences and the PermissionUserFamilyMember object, which refreshToken fills
 * before NavigationActivity opens. refreshToken reads preferences (SMANDROIDID, SMTOKENDEVICEPUSH,
 * SMTIMEZONE) that initUI, token() and the time zone lookup write, so those values must be stored
 * first.
 */
package com.norvivel.schoolmanageralumntutor.ui.splashscreen

import android.Manifest
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.memory.MemoryCache
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.SplashScreenLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.TimeZone.TimeZoneUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.cookies.PersistentCookieJar
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.jwt.JWTUtil
import com.norvivel.schoolmanageralumntutor.models.fireBase.FirebaseInstanceIdService
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.InsituteClient.BaseInstituteClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.TimeApi.TimeZoneResponse
import com.norvivel.schoolmanageralumntutor.services.response.security.LoginBaseResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.security.CodeInstitutionActivity
import com.norvivel.schoolmanageralumntutor.ui.security.LoginActivity
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

class SplashScreenActivity : AppCompatActivity() {
    //region CONSTANTES
    val servicesWS: ServicesWS by lazy { ServicesWS(this) }
    /**
     * Source of preferences, gson and dateTimeUtil for every step below; lazy, so it is built only
     * when initUI first touches it.
     */
    val util: Utilities by lazy {
        Utilities(this)
    }
    //endregion

    //region VARIABLES GLOBALES
    private lateinit var binding: SplashScreenLayoutBinding
    /**
     * Assigned only in DialogAppVersion; reading it before that call throws because it is
     * lateinit.
     */
    private lateinit var dialog: Dialog
    private lateinit var dialogView: View
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Passed to AppUpdateOptions as the update flow type.
     */
    private var updateType = AppUpdateType.IMMEDIATE
    /**
     * Set by initializeLocation just before timezoneLocation reads it; any earlier read throws.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    //endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the day theme for the whole app and is set before super.onCreate and inflation,
        // so the layout below is inflated without dark mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = SplashScreenLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created here so it exists before any update check uses it.
        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it reaches STARTED, as the Activity Result API requires.
     */
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.data != null && result.resultCode != RESULT_OK) {

            Log.d("AppUpdate", "Update flow failed! Result code: " + result.resultCode)
            DialogAppVersion()
        }
    }

    private fun checkUpdate() {

        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->

            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                appUpdateManager?.startUpdateFlowForResult(
                    info,
                    updateLauncher,
                    AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(true).build()
                )
            } else {
                initUI()
            }

        }
    }

    /**
     * onResume also follows onCreate, so initUI runs on first launch and again on every return to
     * the foreground, repeating its network calls.
     */
    override fun onResume() {
        super.onResume()
        initUI()
    }

    private fun initUI() {
        // The async blocks take the lifecycle scope's main dispatcher, so they are not moved off
        // the main thread; they overlap only where their bodies suspend or hand work to callbacks.
        lifecycleScope.launch {

            val deferredVerification = async {
                util.verifyConfiguration {
                    verification()
                }
            }
            val deferredLocation = async {
                initializeLocation()
            }
            val deferredCoil = async {
                coilInitializer()
            }

            binding.lblVersionApp.text = getCopyright()

            withContext(Dispatchers.IO) {

                // Reset on every run; verifyVersion reads this flag later.
                Const.IS_MODE_DEVELOPER = false

                // The Android ID stored here is read with !! by refreshToken when it builds the
                // device part of the request.
                util.preferences?.addPreference(
                    "SMANDROIDID",
                    Settings.Secure.getString(
                        applicationContext.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                )
            }
            // The results are Unit; the awaits keep the outer coroutine running until all three
            // jobs end.
            deferredVerification.await()
            deferredLocation.await()
            deferredCoil.await()
        }
    }

    /**
     * The client must be assigned before timezoneLocation, which reads lastLocation from it.
     */
    internal fun initializeLocation() {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        timezoneLocation()
    }

    /**
     * Builds an OkHttp client with retries and installs it as Coil's process-wide ImageLoader, so
     * image requests elsewhere in the app use this client and cache.
     */
    internal fun coilInitializer() {

        // Retries the request up to 5 times on I/O failure
        val interceptor = Interceptor { chain ->
            var response: Response? = null
            // Counts failed attempts only. Example: if attempts 1 and 2 throw IOException and
            // attempt 3 succeeds, tryCount ends at 2 and the third response is returned; five
            // failures end the loop.
            var tryCount = 0
            var exception: IOException? = null
            while (response == null && tryCount < 5) {
                try {
                    response = chain.proceed(chain.request())
                } catch (e: IOException) {
                    exception = e
                    tryCount++
                }
            }
            // The loop exits with a null response only after a caught IOException, so the last
            // exception is rethrown; otherwise the response is returned.
            if (response == null && exception != null) throw exception else response!!
        }

        // These timeouts apply to each attempt, so with five attempts one image request can take
        // up to five times these limits.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(300, TimeUnit.MILLISECONDS)
            .readTimeout(5, TimeUnit.SECONDS) // 5 s
            .writeTimeout(5, TimeUnit.SECONDS)
            .cookieJar(PersistentCookieJar())
            .build()

        // Coil sizes the memory cache as a share of the app's available memory; 0.5 allows up to
        // half of it.
        val imageLoader = ImageLoader.Builder(this).memoryCache {
            MemoryCache.Builder(binding.root.context)
                .maxSizePercent(0.5)
                .build()
        }.crossfade(300)
            .crossfade(false)
            .respectCacheHeaders(false)
            .okHttpClient(okHttpClient)
            .build()

        coil.Coil.setImageLoader(imageLoader)
    }

    /**
     * Called by util.verifyConfiguration. token() only registers a listener, so the push token may
     * not be stored yet when verifyCodeInstitution moves on.
     */
    internal fun verification() {

        token()
        verifyCodeInstitution()
    }

    private fun verifyCodeInstitution() {
        // All four base URL preferences must be non-empty to continue with the stored institution;
        // if any is null or empty, the user is sent to CodeInstitutionActivity instead.
        if (!util.preferences?.getPreference("SMBASEURLSM").isNullOrEmpty() && !util.preferences?.getPreference(
                "SMBASEURLSERVICESCORE"
            ).isNullOrEmpty() && !util.preferences?.getPreference("SMBASEURLCOMMUNICATION").isNullOrEmpty() && !util.preferences?.getPreference(
                "SMBASEURLEYRA"
            ).isNullOrEmpty()
        ) {
            GetClientbyCode()
        } else {
            startActivity(Intent(this, CodeInstitutionActivity::class.java))
        }
    }

    /**
     * Three outcomes: a stored token that JWTUtil accepts leads to refreshToken; a stored token
     * that it rejects clears the login preferences before LoginActivity opens; no token goes
     * straight to LoginActivity. Both login paths finish this activity.
     */
    private fun verifyToken() {

        val jwt = JWTUtil()
        val token = util.preferences?.getPreference("SMTOKEN")

        when {

            !token.isNullOrEmpty() -> {
                if (jwt.isValidToken(token)) {
                    refreshToken()
                } else {
                    util.preferences?.clearLoginPrefer()
                    util.preferences?.removeLoginPrefer()
                    startActivity(Intent(this, LoginActivity::class.java))
                    finish()
                }
            }
            else -> {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }

    private fun refreshToken() {
        // Login and password are sent empty, so the request carries only device, push and time
        // zone data from preferences. toString on a missing time zone preference sends the text
        // "null".
        val request = LoginRequest(
            login = "",
            password = "",
            typeApp = "MOBILE",
            typeUser = "ALUMN-TUTOR",
            deviceId = util.preferences?.getPreference("SMANDROIDID")!!,
            deviceToken = util.preferences?.getPreference("SMTOKENDEVICEPUSH")!!,
            timeZone = util.preferences?.getPreference("SMTIMEZONE").toString(),
            zone = util.preferences?.getPreference("SMTIMEZONENAME").toString()
        )

        lifecycleScope.launch {
            // Stays false on any exception, a non-OK status or a code other than Successfull, and
            // the finally block then opens LoginActivity.
            var navigate = false
            try {
                val response = servicesWS.securityServices().refreshToken(request)
                when (response.status) {
                    HttpStatusCode.OK -> {
                        val bodyResponse = util.gson.fromJson(
                            response.result,
                            LoginBaseResponse::class.java
                        )

                        when (bodyResponse.code) {
                            ErrorCode.Successfull -> {
                                var userData = ""
                                val model = bodyResponse.records
                                var campus = ""
                                // Joins campuses with a trailing separator. Example: ["A", "B"]
                                // gives "A;B;"; an empty list gives "".
                                for (c in model.campus) {
                                    campus += c + ";"
                                }

                                // If both alumn and tutor are present, the tutor block runs second
                                // and overwrites SMPROFILENAME, SMUSERID, SMUSERFOREIGN and
                                // userData.
                                if (model.alumn != null) {
                                    userData = util.gson.toJson(model.alumn)
                                    val alumn = model.alumn!!

                                    util.preferences?.addPreference("SMPROFILENAME", "${alumn.name} ${alumn.lastName} ${alumn.motherLastName}")
                                    util.preferences?.addBooleanPreference("SMISALUMN", true)
                                    util.preferences?.addBooleanPreference("SMISTUTOR")
                                    util.preferences?.addPreference("SMUSERID", alumn.idAlumn)
                                    util.preferences?.addPreference("SMPAYMENTPLANALUMNTIMEZONE", alumn.timeZone)
                                    // A null isForeign counts as false, so SMDIVISAALUMN is "MXN"
                                    // unless the flag is exactly true.
                                    util.preferences?.addPreference("SMDIVISAALUMN", if (alumn.isForeign== true) "USD" else "MXN")
                                    util.preferences?.addPreference("SMDIVISAVALUE", "${alumn.divisaValue}")
                                    util.preferences?.addBooleanPreference("SMUSERFOREIGN", alumn.isForeign== true)

                                    // Only the first family member is used. Its permission list
                                    // replaces the shared one only when it is non-empty; otherwise
                                    // any earlier list stays in place.
                                    if(!alumn.listFamilyMember.isNullOrEmpty()){
                                        PermissionUserFamilyMember.idAlumn = alumn.idAlumn
                                        PermissionUserFamilyMember.isTutor = false
                                        PermissionUserFamilyMember.idFamilyMember = alumn.listFamilyMember!![0].idFamilyMember
                                        PermissionUserFamilyMember.hasFamily = true
                                        if (!alumn.listFamilyMember!![0].listPermission.isNullOrEmpty()){
                                            PermissionUserFamilyMember.listPermission = alumn.listFamilyMember!![0].listPermission
                                        }

                                    }else{
                                        PermissionUserFamilyMember.hasFamily = false
                                    }


                                }
                                // For tutors, SMUSERFOREIGN is always written false and a null
                                // mainTutor becomes false.
                                if (model.tutor != null) {
                                    userData = util.gson.toJson(model.tutor)
                                    val tutor = model.tutor!!

                                    util.preferences?.addPreference("SMPROFILENAME", "${tutor.name} ${tutor.lastName} ${tutor.motherLastName}")
                                    util.preferences?.addBooleanPreference("SMISTUTOR", true)
                                    util.preferences?.addBooleanPreference("SMISALUMN")
                                    util.preferences?.addPreference("SMUSERID", tutor.idTutor)
                                    util.preferences?.addBooleanPreference("SMUSERFOREIGN", false)

                                    if(!tutor.listFamilyMember.isNullOrEmpty()){
                                        PermissionUserFamilyMember.idTutor = tutor.idTutor
                                        PermissionUserFamilyMember.isTutor = true
                                        PermissionUserFamilyMember.mainTutor = tutor.listFamilyMember!![0].mainTutor ?: false
                                        PermissionUserFamilyMember.idFamilyMember = tutor.listFamilyMember!![0].idFamilyMember
                                        PermissionUserFamilyMember.hasFamily = true
                                        if (!tutor.listFamilyMember!![0].listPermission.isNullOrEmpty()){
                                            PermissionUserFamilyMember.listPermission = tutor.listFamilyMember!![0].listPermission
                                        }
                                    }else{
                                        PermissionUserFamilyMember.hasFamily = false
                                    }
                                }

                                util.preferences?.addPreference("SERVICECODE", model.serviceCode)
                                util.preferences?.addPreference("SMTOKEN", model.token)

                                util.preferences?.addPreference("SMCAMPUS", campus)
                                val campusPermission = util.gson.toJson(model.permissions)
                                util.preferences?.addPreference("SMCAMPUSPERMISSION", campusPermission)
                                util.preferences?.addPreference("SMUSERACCESSID", model.idUser)
                                util.preferences?.addPreference("SMUSERDATA", userData)
                                util.preferences?.addPreference("SMPROFILEPICTUREID", model.avatar.idPicture)
                                util.preferences?.addPreference("SMPROFILEPICTURE", model.avatar.url)
                                util.preferences?.addBooleanPreference("SMROLPERMISSIONACTIVE", model.isRolPermissionActive!!)
                                util.preferences?.addBooleanPreference("ISPREMIUM", model.isPremium)
                                util.preferences?.addBooleanPreference("ENABLEPAYMENT", model.enablePayment)
                                util.preferences?.addPreference("SMSERIALUSER", "${model.serialUser}")
                                // Set only after every preference above has been written; an
                                // exception part way through leaves navigate false, even though
                                // some preferences may already have changed.
                                navigate = true
                            }
                            else -> {}
                        }
                    }
                    else -> { }
                }
            } catch (_: Exception) {
            } finally {
                // finally runs once the request ends, whether it returned or threw, so this
                // coroutine always leaves for one of two screens.
                if (navigate) {
                    startActivity(
                        Intent(
                            this@SplashScreenActivity.applicationContext,
                            NavigationActivity::class.java
                        )
                    )
                    finish()
                } else {
                    val intent = Intent(
                        this@SplashScreenActivity.applicationContext,
                        LoginActivity::class.java
                    )
                    // The "login" extra is added only on this fallback path.
                    intent.putExtra("login", true)
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    private fun verifyVersion() {

        if (Const.IS_MODE_DEVELOPER) {
            verifyToken()
            return
        }

        verifyToken()
    }

    /**
     * The listener writes SMTOKENDEVICEPUSH only on success; a failed fetch is logged and keeps
     * any earlier value.
     */
    fun token() {
        FirebaseInstanceIdService().getToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("Token", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }

            val token = task.result
            util.preferences?.addPreference("SMTOKENDEVICEPUSH", token!!)
        }
    }

    private fun getCopyright(): String {
        val year = util.dateTimeUtil.getYear()
        val copyright = getString(R.string.copyright)
        return "$year $copyright v26.09.23-736"
    }

    /**
     * If neither fine nor coarse location permission is granted, the device time zone from
     * TimeZoneUtil is stored at once. Otherwise the last known location is used, and a null
     * location (none cached) writes nothing on this path.
     */
    private fun timezoneLocation(){

        if (ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            util.preferences?.addPreference("SMTIMEZONENAME",TimeZoneUtil().getTimeZoneName())
            util.preferences?.addPreference("SMTIMEZONE",TimeZoneUtil().getTimeZone())

            return
        }

        val task = fusedLocationProviderClient.lastLocation
        task.addOnSuccessListener {
            if (it != null) {
                getTimeZone(it.latitude.toString(), it.longitude.toString())
            }
        }
    }

    /**
     * Runs in a standalone IO scope that is not tied to the activity lifecycle, so it can finish
     * after the activity has closed.
     */
    private fun getTimeZone(lat: String,lng: String){

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = servicesWS.timeAPiService().getTimeZone(lat, lng)
                // Parsing comes before the status check, so a body that fails to parse goes to the
                // catch and then to the defaults, whatever the status.
                val responseResult = util.gson.fromJson(response.result, TimeZoneResponse::class.java)

                if (response.status == HttpStatusCode.OK) {

                    util.preferences?.addPreference(
                        "SMTIMEZONENAME",
                        responseResult.timeZone
                    )

                    util.preferences?.addPreference(
                        "SMTIMEZONE",
                        TimeZoneUtil().getTimeZoneWithName(
                            responseResult.timeZone)
                    )
                    // Skips the defaults below; any non-OK status or exception falls through to
                    // them.
                    return@launch
                }
            } catch (_: Exception) { }

            val defaultTimeZone = util.dateTimeUtil.getZoneDefault()
            val typeTimeZone = util.dateTimeUtil.getTimeZoneDefault()

            util.preferences?.addPreference("SMTIMEZONENAME", defaultTimeZone)

            util.preferences?.addPreference("SMTIMEZONE",typeTimeZone)
        }
    }

    /**
     * Looks up the institution by the stored code and refreshes its URLs before continuing with
     * verifyVersion. If the request throws, the coroutine ends without changing preferences.
     */
    private fun GetClientbyCode() {

        val loginCode = util.preferences?.getPreference("SMCODEINSTITUTION")
        val baseURLSM = util.preferences?.getPreference("SMBASEURLSM")

        if (!baseURLSM.isNullOrEmpty()) {
            val url = Const.host("https://team.example/api/client/GetClientByCode?LoginCode=$loginCode")
            lifecycleScope.launch {

                val clientResponse = try {
                    withContext(Dispatchers.IO){
                        servicesWS.client().GetCustomer(url)
                    }
                }catch (_: Exception){
                    return@launch
                }

                try {

                    val response = util.gson.fromJson(
                        clientResponse.result,
                        BaseInstituteClientResponse::class.java
                    )

                    when (clientResponse.status) {
                        HttpStatusCode.OK -> {
                            when (response.codeError) {
                                // Both the shared success constant and the literal "SUCCESS" are
                                // accepted.
                                ErrorCode.Successfull, "SUCCESS" ->{
                                    // Only the first record is used; an empty list ends the chain
                                    // here.
                                    if (response.records.size > 0) {
                                        val responseClient = response.records[0]
                                        util.preferences?.addPreference("SMCODEINSTITUTION", loginCode!!)
                                        util.preferences?.addPreference("SMVERSIONAPP", responseClient.verApp)

                                        // URLs are overwritten only when persistentUrl is exactly
                                        // false. If preferences is null, the safe call yields
                                        // null, null == false is false, and nothing is
                                        // overwritten.
                                        if (util.preferences?.getBooleanPreference("persistentUrl") == false) {
                                            util.preferences?.addPreference("SMBASEURLSM",responseClient.urlApi!!)
                                            util.preferences?.addPreference("BASEURLFRONT",responseClient.urlFront!!)
                                            util.preferences?.addPreference("SMBASEURLSERVICESCORE", responseClient.urlServicesCore!!)
                                        }

                                        util.preferences?.addPreference("SMINSTITUTIONNAME", responseClient.name)
                                        // Unlike the three URLs above, these two are overwritten
                                        // whatever persistentUrl holds.
                                        util.preferences?.addPreference("SMBASEURLCOMMUNICATION",responseClient.urlCommunication!!)
                                        util.preferences?.addPreference("SMBASEURLEYRA",responseClient.urlEyra!!)
                                        verifyVersion()
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * Shows the update prompt. Accept opens the store; dismissing opens the store when three of
     * the base URL preferences are set, and CodeInstitutionActivity otherwise.
     */
    private fun DialogAppVersion() {

        dialog = Dialog(this)
        dialogView = View.inflate(this, R.layout.update_app_layout, null)

        dialogView.findViewById<Button>(R.id.btnAccept).setOnClickListener {
            openStoreForUpdate()
        }

        dialog.setContentView(dialogView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes
        // WindowManager layout widths are in pixels, so the dialog is 1000 px wide on every screen
        // density.
        layoutParams?.width = 1000
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams

        dialog.setOnDismissListener {

            when {
                !util.preferences?.getPreference("SMBASEURLSM").isNullOrEmpty()
                        && !util.preferences?.getPreference("SMBASEURLSERVICESCORE").isNullOrEmpty()
                        && !util.preferences?.getPreference("SMBASEURLCOMMUNICATION").isNullOrEmpty() -> {

                    openStoreForUpdate()
                }
                else -> startActivity(Intent(this, CodeInstitutionActivity::class.java))
            }
        }

        dialog.show()
    }

    /**
     * Tries the store app's market: scheme first; ActivityNotFoundException means no app handles
     * it, so the web listing page is opened instead.
     */
    private fun openStoreForUpdate() {
        try {

            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }


}
