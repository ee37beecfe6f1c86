/*
 * Drives the sign-in screen of the student/tutor app. onCreate reads cached institution settings,
 * starts an institution lookup and, when a stored JWT passes JWTUtil.isValidToken, starts a silent
 * session refresh. onResume stores the push token and ANDROID_ID, and both login requests read
 * these values back. The login button runs validation and then login, which posts a LoginRequest
 * off the main thread. On success, login writes the returned profile, tokens, campus list and
 * flags into util.preferences, fills the shared PermissionUserFamilyMember state, then opens
 * NavigationActivity. Each network path disables the login button while it runs and enables it
 * again in its finally block.
 */
package com.norvivel.schoolmanageralumntutor.ui.security

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import coil.load
import com.google.android.gms.tasks.OnCompleteListener
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.SecurityLoginLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.SetApiDeveloperBottomSheet
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.jwt.JWTUtil
import com.norvivel.schoolmanageralumntutor.models.fireBase.FirebaseInstanceIdService
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.InsituteClient.BaseInstituteClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.InsituteClient.InstituteClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.security.LoginBaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.security.LoginResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles clicks for the recovery, institution-code and change-API buttons through onClick; the
 * login button gets its own lambda in onCreate instead.
 */
class LoginActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate; the methods here reach every view through it, so none of them may run
     * before onCreate.
     */
    private lateinit var binding: SecurityLoginLayoutBinding
    /**
     * Created in onCreate from the root view's context; supplies the preferences, Gson instance,
     * message display and date helper used by every method below.
     */
    private lateinit var util: Utilities
    /**
     * Supplies securityServices(), used by both login and refreshToken.
     */
    val servicesWS: ServicesWS = ServicesWS(this)
    /**
     * Used only by GetClientbyCode to fetch the institution settings.
     */
    var ktorClient: KtorClient = KtorClient(this)
    /**
     * Starts from the ISPREMIUM preference and may be changed by GetClientbyCode from the
     * institution's plan; together with a non-empty UrlLogo it selects the remote logo in
     * onCreate.
     */
    private var IsPremium: Boolean = false
    /**
     * Read from URL_LOGO in onCreate and overwritten by GetClientbyCode, which stores "" when the
     * server sends no logo.
     */
    private var UrlLogo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate so the first layout is inflated in light mode;
        // setDefaultNightMode applies to the whole application, not only this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = SecurityLoginLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        // Comparing with true makes a missing preferences object count as not premium.
        IsPremium = util.preferences?.getBooleanPreference("ISPREMIUM") == true
        UrlLogo = util.preferences?.getPreference("URL_LOGO").toString()

        // mostrar versión de la app:
        binding.lblVersionApp.setText(getCopyright())
        //consultar API por institución:
        val CodeInstitution = util.preferences?.getPreference("SMCODEINSTITUTION")
        // The lookup is asynchronous, so the logo choice below uses the values already read from
        // preferences; the lookup's results only reach preferences and fields for a later
        // onCreate.
        GetClientbyCode(CodeInstitution)
        // Example: IsPremium true and a non-empty UrlLogo load the remote image through
        // getDropboxURL; any other combination shows the bundled white logo.
        if (IsPremium && UrlLogo.length > 0) {
            binding.imgLogo.load(UrlLogo.getDropboxURL())
        } else {
            binding.imgLogo.load(R.drawable.logosm_white)
        }
        // Runs right after the institution lookup starts, so two coroutines may be in flight, each
        // toggling btnLogIn; whichever finishes first enables the button again.
        verifyToken()
        binding.btnRedirectToRecoveryPassword.setOnClickListener(this)
        binding.btnChanfeCodeInstitution.setOnClickListener(this)
        binding.btnChangeApi.setOnClickListener(this)
        // Hides the keyboard before validating; the request itself starts only when both fields
        // pass validation.
        binding.btnLogIn.setOnClickListener {
            closeKeyBoard()
            validation()
        }
        val lblSession = util.preferences?.getPreference("SMINSTITUTIONNAME")
        // The change-API sheet is reachable only in developer mode, the same mode in which
        // GetClientbyCode leaves the stored base URLs untouched.
        binding.btnChangeApi.visibility = if(Const.IS_MODE_DEVELOPER) View.VISIBLE else View.GONE
        binding.lblSession.setText(lblSession)
        // Opens the help chat in whatever app handles ACTION_VIEW for that link.
        binding.lblHelp.setOnClickListener{
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=520000000000&text=")));

        }
    }

    private fun getCopyright(): String {

        val year = util.dateTimeUtil.getYear()
        val version = "v26.09.23-736"
        return "${year} ${getString(R.string.copyright)} $version"
    }

    /**
     * Fetches the push token on every resume so SMTOKENDEVICEPUSH and SMANDROIDID are current
     * before the user presses login; the fetch itself finishes asynchronously.
     */
    override fun onResume() {
        super.onResume()
        token()
    }

    /**
     * Each branch only opens another screen or sheet; ids not listed, and a null view, fall
     * through with no effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRedirectToRecoveryPassword -> {
                val intent = Intent(this, RecoveryPasswordActivity::class.java)
                startActivity(intent)
            }
            R.id.btnChanfeCodeInstitution -> {
                val intent = Intent(this, CodeInstitutionActivity::class.java)
                startActivity(intent)
            }
            R.id.btnChangeApi->{
                val modal = SetApiDeveloperBottomSheet()
                modal.show(supportFragmentManager, "ModalBottomSheet")
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val currentNightMode: Int = newConfig.uiMode
    }

    /**
     * Rejects a blank user or password with message 005; the untrimmed text is what login sends.
     */
    private fun validation() {
        var username: String = binding.txtUser.text.toString()
        var password: String = binding.txtPassword.text.toString()

        // The trim check covers both cases, e.g. "  " is not empty but trims to empty and is
        // rejected.
        if (username.isEmpty() || username.trim().isEmpty()) {
            util.resolverMessage?.messageApp("005")
            return
        }
        if (password.isEmpty() || password.trim().isEmpty()) {
            util.resolverMessage?.messageApp("005")
            return
        }
        login(username, password)
    }

    /**
     * Disables the button first; the finally block in the coroutine enables it again on every
     * outcome, including errors and early returns.
     */
    private fun login(usuario: String, password: String) {
        binding.btnLogIn.isEnabled = false
        val tokenDeviceId = util.preferences?.getPreference("SMTOKENDEVICEPUSH")
        // If getPreference returns null for this key or for SMTOKENDEVICEPUSH, the !! throws here,
        // before the coroutine starts and outside its try block.
        val smAndroidId = util.preferences?.getPreference("SMANDROIDID")!!
        val timezone = util.preferences?.getPreference("SMTIMEZONE").toString()
        val timezoneName = util.preferences?.getPreference("SMTIMEZONENAME").toString()
        // Positional arguments: credentials, then the fixed channel "MOBILE" and profile
        // "ALUMN-TUTOR", then device id, push token and the timezone pair; refreshToken builds the
        // same shape with empty credentials.
        val request = LoginRequest(
            usuario,
            password,
            "MOBILE",
            "ALUMN-TUTOR",
            smAndroidId,
            tokenDeviceId!!,
            timezone,
            timezoneName
        )

        // the request runs on the IO dispatcher
        lifecycleScope.launch {
                try {
                // withContext suspends until the IO call returns, so everything after it runs back
                // on the main dispatcher of lifecycleScope.
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    servicesWS.securityServices().login(request)
                }
                    // A non-OK status still carries a JSON body: code 061 gets its own message,
                    // and any other code gets the generic 005.
                    if (response.status != HttpStatusCode.OK) {
                        val responseError: LoginBaseResponse =
                            util.gson.fromJson(
                                response.result,
                                LoginBaseResponse::class.java
                            )
                        if (responseError.code == "061")
                            util.resolverMessage?.messageApp("061")
                        else
                            util.resolverMessage?.messageApp("005")
                        return@launch
                    }
                    // An OK status can still hold a failure code, which is shown through
                    // messageStatusCodeSM instead of navigating.
                    val loginResponse: LoginBaseResponse =
                        util.gson.fromJson(response.result, LoginBaseResponse::class.java)

                    if (loginResponse.code == ErrorCode.Successfull) {
                        val res: LoginResponse = loginResponse.records
                        var campus = ""
                        var dataUser = ""

                        // Joins campus entries with a trailing separator, e.g. [3, 7] gives "3;7;"
                        // and an empty list gives "".
                        for (s in res.campus)
                            campus += "$s;"

                        //ALUMN:
                        if (res.alumn != null) {
                            // When both alumn and tutor are present the tutor block runs second,
                            // so its profile name, user id, user data and role flags overwrite the
                            // ones written here.
                            dataUser = util.gson.toJson(res.alumn)
                            util.preferences?.addPreference(
                                "SMPROFILENAME",
                                "${res.alumn!!.name} ${res.alumn!!.lastName} ${res.alumn!!.motherLastName}"
                            )
                            util.preferences?.addBooleanPreference(
                                "SMISALUMN",
                                true
                            )
                            // The value argument is omitted, so the stored value comes from the
                            // default of addBooleanPreference's second parameter.
                            util.preferences?.addBooleanPreference(
                                "SMISTUTOR"
                            )
                            util.preferences
                                ?.addPreference("SMUSERID", res.alumn!!.idAlumn)
                            util.preferences?.addPreference(
                                "SMPAYMENTPLANALUMNTIMEZONE",
                                res.alumn!!.timeZone
                            )
                            //Divisa:
                            util.preferences?.addPreference(
                                "SMDIVISAALUMN",
                                if(res.alumn!!.isForeign) "USD" else "MXN"
                            )
                            util.preferences?.addPreference(
                                "SMDIVISAVALUE",
                                res.alumn!!.divisaValue.toString()
                            )
                            util.preferences?.addBooleanPreference(
                                "SMUSERFOREIGN",
                                res.alumn!!.isForeign
                            )

                            //Family:
                            if (!res.alumn!!.listFamilyMember.isNullOrEmpty()) {
                                // PermissionUserFamilyMember is process-wide state reached by type
                                // name; only the first family member's id and permissions are
                                // copied into it.
                                PermissionUserFamilyMember.idAlumn = res.alumn!!.idAlumn
                                PermissionUserFamilyMember.isTutor = false
                                PermissionUserFamilyMember.hasFamily = true
                                PermissionUserFamilyMember.idFamilyMember =
                                    res.alumn!!.listFamilyMember!![0].idFamilyMember

                                // listPermission is replaced only when the new list is non-empty;
                                // otherwise the value left by an earlier sign-in stays.
                                if (!res.alumn!!.listFamilyMember[0].listPermission.isNullOrEmpty()) {
                                    PermissionUserFamilyMember.listPermission =
                                        res.alumn!!.listFamilyMember[0].listPermission!!
                                }
                            } else
                                PermissionUserFamilyMember.hasFamily = false
                        }

                        //TUTOR
                        if (res.tutor != null) {

                            dataUser = util.gson.toJson(res.tutor)
                            util.preferences?.addPreference(
                                "SMPROFILENAME",
                                "${res.tutor!!.name} ${res.tutor!!.lastName} ${res.tutor!!.motherLastName}"
                            )
                            util.preferences?.addBooleanPreference(
                                "SMISTUTOR",
                                true
                            )
                            util.preferences?.addBooleanPreference(
                                "SMISALUMN"
                            )
                            util.preferences?.addPreference(
                                "SMUSERID",
                                res.tutor!!.idTutor
                            )
                            util.preferences?.addBooleanPreference(
                                "SMUSERFOREIGN",
                                false
                            )
                            //Family:
                            if (!res.tutor!!.listFamilyMember.isNullOrEmpty()) {

                                // A null mainTutor counts as false.
                                val isTutor = res.tutor!!.listFamilyMember[0].mainTutor ?: false

                                PermissionUserFamilyMember.idTutor = res.tutor!!.idTutor
                                PermissionUserFamilyMember.isTutor = true
                                PermissionUserFamilyMember.mainTutor = isTutor

                                PermissionUserFamilyMember.idFamilyMember =
                                    res.tutor!!.listFamilyMember[0].idFamilyMember
                                PermissionUserFamilyMember.hasFamily = true

                                if (!res.tutor!!.listFamilyMember[0].listPermission.isNullOrEmpty()) {
                                    PermissionUserFamilyMember.listPermission =
                                        res.tutor!!.listFamilyMember[0].listPermission!!
                                }
                            } else
                                PermissionUserFamilyMember.hasFamily = false
                        }

                        // SERVICECODE is written only on this path; refreshToken does not update
                        // it.
                        util.preferences?.addPreference("SERVICECODE", res.serviceCode)
                        util.preferences?.addPreference("SMTOKEN", res.token)
                        //Campus del usuario:
                        util.preferences?.addPreference("SMCAMPUS", campus)
                        val permissions = util.gson.toJson(res.permissions)
                        util.preferences?.addPreference("SMCAMPUSPERMISSION", permissions)
                        util.preferences?.addPreference("SMUSERACCESSID", res.idUser)
                        util.preferences?.addPreference("SMUSERDATA", dataUser)
                        //Imagen de perfil:
                        util.preferences?.addPreference("SMPROFILEPICTUREID", res.avatar.idPicture)
                        util.preferences?.addPreference("SMPROFILEPICTURE", res.avatar.url)

                        //Permisos de rol:
                        util.preferences?.addBooleanPreference(
                            "SMROLPERMISSIONACTIVE",
                            res.isRolPermissionActive!!
                        )
                        // Written after SMROLPERMISSIONACTIVE, whose !! throws on a null value; in
                        // that case the preferences above are already stored, these two are not,
                        // and the catch shows the generic error.
                        util.preferences?.addBooleanPreference(
                            "ISPREMIUM",
                            res.isPremium
                        )
                        util.preferences?.addBooleanPreference(
                            "ENABLEPAYMENT",
                            res.enablePayment
                        )
                        // Opens the main screen without calling finish, so this activity stays
                        // below it on the back stack.
                        startActivity(Intent(this@LoginActivity, NavigationActivity::class.java))

                    } else{
                        util.resolverMessage?.messageStatusCodeSM(loginResponse.code)
                    }

                } catch (e: Exception) {
                    // Cancellation, for example when the activity is destroyed, is rethrown so the
                    // coroutine ends normally; other failures, such as JSON parsing or the !!
                    // checks above, are handled here.
                    if (e is CancellationException) throw e
                    // errors are logged and shown; the button is enabled again below
                    Log.e("Login", "Login request failed", e)
                    util.resolverMessage?.messageStatusCode()
                } finally {
                    // runs on main thread
                    binding.btnLogIn.isEnabled = true
                }
        }
    }

    /**
     * Renews the session from the stored device identity with empty credentials; it is called only
     * from verifyToken, when the saved JWT passes isValidToken.
     */
    private fun refreshToken() {

        binding.btnLogIn.isEnabled = false
        val tokenDeviceId = util.preferences?.getPreference("SMTOKENDEVICEPUSH")
        val smAndroidId = util.preferences?.getPreference("SMANDROIDID")
        val timezone = util.preferences?.getPreference("SMTIMEZONE").toString()
        val timezoneName = util.preferences?.getPreference("SMTIMEZONENAME").toString()

        // Both !! checks run in this argument list, so a null stored value throws here, before the
        // coroutine starts and outside its try block.
        val request = LoginRequest(
            "",
            "",
            "MOBILE",
            "ALUMN-TUTOR",
            smAndroidId!!,
            tokenDeviceId!!,
            timezone,
            timezoneName

        )
        // the request runs on the IO dispatcher
        lifecycleScope.launch {
                try {
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    servicesWS.securityServices().refreshToken(request)
                }

                // A non-OK status returns silently, leaving the form for a manual sign-in.
                if (response.status != HttpStatusCode.OK) {
                    return@launch
                }
                val loginResponse: LoginBaseResponse =
                    util.gson.fromJson(response.result, LoginBaseResponse::class.java)

                // Performs the same preference writes as login with these differences: SERVICECODE
                // and SMPAYMENTPLANALUMNTIMEZONE are not written, SMSERIALUSER is, and hasFamily
                // is never set, so it keeps its previous value.
                if (loginResponse.code == ErrorCode.Successfull) {

                    val res: LoginResponse = loginResponse.records
                    var campus = ""
                    var dataUser = ""

                    for (s in res.campus)
                        campus += "$s;"

                    //ALUMN:
                    if (res.alumn != null) {
                        // As in login, the tutor block below overwrites these values when both
                        // profiles are present.
                        dataUser = util.gson.toJson(res.alumn)
                        util.preferences?.addPreference(
                            "SMPROFILENAME",
                            "${res.alumn!!.name} ${res.alumn!!.lastName} ${res.alumn!!.motherLastName}"
                        )

                        util.preferences?.addBooleanPreference(
                            "SMISALUMN",
                            true
                        )
                        util.preferences?.addBooleanPreference(
                            "SMISTUTOR"
                        )
                        //ID General:
                        util.preferences?.addPreference(
                            "SMUSERID",
                            res.alumn!!.idAlumn
                        )
                        //Currency:
                        util.preferences?.addPreference("SMDIVISAALUMN", res.alumn!!.divisa)
                        // This write replaces the res.alumn!!.divisa value stored just above, so
                        // SMDIVISAALUMN ends up as the isForeign-derived "USD" or "MXN".
                        util.preferences?.addPreference(
                            "SMDIVISAALUMN",
                            if(res.alumn!!.isForeign) "USD" else "MXN"
                        )
                        util.preferences?.addPreference("SMDIVISAVALUE", res.alumn!!.divisaValue.toString())
                        util.preferences?.addBooleanPreference(
                            "SMUSERFOREIGN",
                            res.alumn!!.isForeign
                        )
                        //Family Member:----------------------------------
                        if (!res.alumn!!.listFamilyMember.isNullOrEmpty()) {
                            // Only the first family member is used, and listPermission keeps its
                            // old value when the new list is empty.
                            PermissionUserFamilyMember.idAlumn = res.alumn!!.idAlumn
                            PermissionUserFamilyMember.isTutor = false
                            PermissionUserFamilyMember.idFamilyMember = res.alumn!!.listFamilyMember!![0].idFamilyMember

                            if (!res.alumn!!.listFamilyMember[0].listPermission.isNullOrEmpty()) {
                                PermissionUserFamilyMember.listPermission = res.alumn!!.listFamilyMember[0].listPermission!!
                            }
                        }
                        //--------------------------------------
                    }
                    //TUTOR
                    if (res.tutor != null) {

                        dataUser = util.gson.toJson(res.tutor)
                        util.preferences?.addPreference(
                            "SMPROFILENAME",
                            "${res.tutor!!.name} ${res.tutor!!.lastName} ${res.tutor!!.motherLastName}"
                        )
                        util.preferences?.addBooleanPreference(
                            "SMISTUTOR",
                            true
                        )
                        util.preferences?.addBooleanPreference(
                            "SMISALUMN"
                        )
                        util.preferences?.addPreference(
                            "SMUSERID",
                            res.tutor!!.idTutor
                        )
                        util.preferences?.addBooleanPreference(
                            "SMUSERFOREIGN",
                            false
                        )
                        //Family Member:----------------------------------
                        if (!res.tutor!!.listFamilyMember.isNullOrEmpty()) {

                            val isTutor = res.tutor!!.listFamilyMember[0].mainTutor ?: false

                            PermissionUserFamilyMember.idTutor = res.tutor!!.idTutor
                            PermissionUserFamilyMember.isTutor = true
                            PermissionUserFamilyMember.mainTutor = isTutor
                            PermissionUserFamilyMember.idFamilyMember = res.tutor!!.listFamilyMember[0].idFamilyMember

                            if (!res.tutor!!.listFamilyMember[0].listPermission.isNullOrEmpty()) {
                                PermissionUserFamilyMember.listPermission = res.tutor!!.listFamilyMember[0].listPermission!!
                            }
                        }
                    }

                    //Propiedades del usuario tutor/alumno:
                    val permissions = util.gson.toJson(res.permissions)
                    // SMTOKEN holds the new JWT, which verifyToken checks the next time onCreate
                    // runs.
                    util.preferences?.addPreference("SMTOKEN", res.token)
                    util.preferences?.addPreference("SMCAMPUS", campus)
                    util.preferences?.addPreference("SMCAMPUSPERMISSION", permissions)
                    util.preferences?.addPreference("SMUSERACCESSID", res.idUser)

                    //Datos de: tutor o alumno:
                    util.preferences?.addPreference("SMUSERDATA", dataUser)

                    //Imagen de perfil:
                    util.preferences?.addPreference("SMPROFILEPICTUREID", res.avatar.idPicture)
                    util.preferences?.addPreference("SMPROFILEPICTURE", res.avatar.url)

                    //Permisos de rol:
                    util.preferences?.addBooleanPreference(
                        "SMROLPERMISSIONACTIVE",
                        res.isRolPermissionActive!!
                    )

                    util.preferences?.addBooleanPreference(
                        "ISPREMIUM",
                        res.isPremium
                    )

                    util.preferences?.addBooleanPreference(
                        "ENABLEPAYMENT",
                        res.enablePayment
                    )
                    // Only the refresh path stores SMSERIALUSER.
                    util.preferences?.addPreference("SMSERIALUSER", res.serialUser.toString())

                    startActivity(Intent(this@LoginActivity, NavigationActivity::class.java))
                } else{
                    // Shows the message for the returned code and then also the generic 005
                    // message.
                    util.resolverMessage?.messageStatusCodeSM(loginResponse.code)
                    util.resolverMessage?.messageApp("005")
                }
            } catch (e: Exception) {
                // errors are ignored; the button is enabled again below
            } finally {
                // runs on main thread
                binding.btnLogIn.isEnabled = true
            }
        }
    }

    /**
     * A missing or empty SMTOKEN does nothing. A token that passes isValidToken triggers
     * refreshToken. Any other token clears the stored login data through clearLoginPrefer, then
     * removeLoginPrefer.
     */
    private fun verifyToken() {
        val jwtUtil = JWTUtil()

        val sessionToken: String? = util.preferences?.getPreference("SMTOKEN")
        if(!sessionToken.isNullOrEmpty()){
            val isRefresh: Boolean = jwtUtil.isValidToken(sessionToken);
            if (isRefresh) {

                refreshToken()
            } else {
                util.preferences?.clearLoginPrefer()
                util.preferences?.removeLoginPrefer()
            }
        }



    }

    /**
     * Uses the focused view's window token; with no focused view there is no keyboard to hide.
     */
    private fun closeKeyBoard() {
        val view: View? = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

      /**
       * Called from onResume; the listener runs later, so the values written here are seen only by
       * login or refresh requests built after it completes.
       */
      fun token(){
        FirebaseInstanceIdService().getToken().addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                // On failure nothing is stored, and any earlier SMTOKENDEVICEPUSH and SMANDROIDID
                // values stay.
                Log.w("Token", "Fetching FCM registration token failed", task.exception)
                return@OnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            //Refresh Token Push FCM
            util.preferences?.addPreference("SMTOKENDEVICEPUSH", token!!)

            //ANDROID_ID
            val android_id: String? = Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)
            // Stored next to the push token because both LoginRequest builders read the two values
            // together.
            util.preferences?.addPreference("SMANDROIDID", android_id!!)
        })

    }

    /**
     * Looks up the institution by its login code and caches its service URLs, logo and plan; a
     * null code is inserted into the query as the text "null".
     */
    private fun GetClientbyCode(code: String?) {
        binding.btnLogIn.isEnabled = false

        val urlParams = Const.host("https://api.example/api/Smx/GetClientByCode?LoginCode=$code")

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    ktorClient.GetCustomer(urlParams)
                }

                // The body is parsed before the status is checked, so a body that cannot be parsed
                // goes straight to the catch block.
                val responseCode =
                    util.gson.fromJson(response.result, BaseInstituteClientResponse::class.java)
                if (response.status == HttpStatusCode.OK)
                    if (responseCode.codeError == ErrorCode.Successfull) {
                        // Only the first record is used; an empty list changes nothing.
                        if (responseCode.records.size > 0) {
                            val res = responseCode.records[0] as InstituteClientResponse
                            //addPreference
                            if(!Const.IS_MODE_DEVELOPER) {
                                // In developer mode the API and services-core URLs are not
                                // overwritten, so a value chosen through the change-API sheet
                                // remains.
                                util.preferences?.addPreference("SMBASEURLSM", res.urlApi!!)
                                util.preferences?.addPreference(
                                    "SMBASEURLSERVICESCORE",
                                    res.urlServicesCore!!
                                )
                            }

                            // The communication URL is written in every mode.
                            util.preferences?.addPreference("SMBASEURLCOMMUNICATION", res.urlCommunication!!)

                            if (res.urlLogo.isNullOrEmpty()) {
                                UrlLogo = ""
                            } else
                                UrlLogo = res.urlLogo!!

                            util.preferences?.addPreference("URL_LOGO", UrlLogo)

                            // An empty or missing planSite keeps the previous IsPremium. Otherwise
                            // the match ignores case, e.g. "Premium" gives true and "Basic" gives
                            // false.
                            if (!res.planSite.isNullOrEmpty()) {
                                IsPremium = res.planSite.uppercase() == "PREMIUM"
                            }
                            // Rewritten every time, so ISPREMIUM matches the field even when
                            // planSite was absent.
                            util.preferences?.addBooleanPreference("ISPREMIUM", IsPremium)

                            if (IsPremium) {
                                if (UrlLogo.length > 0) {
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // errors are ignored; the button is enabled again below
                } finally {
                    // runs on main thread
                    binding.btnLogIn.isEnabled = true
                }
        }
    }
}
