/*
 * Lets the user pick an institution by typing or scanning its login code, then stores that
 * institution's service URLs and branding in preferences and opens LoginActivity. On creation it
 * fetches the full list of institution codes in the background. While that list is empty, any
 * non-blank text enables Continue. Once it has loaded, Continue is enabled only when the text
 * exactly matches one code, and that institution's name and logo are shown. Continue validates the
 * text and calls GetClientbyCode, which queries the server for that one code, rewrites preferences
 * and opens login after a one-second timer. The camera scanner writes into the same text field, so
 * a scanned code takes the same matching path as typed text.
 */
package com.norvivel.schoolmanageralumntutor.ui.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope

import coil.imageLoader
import coil.load
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.ViewSizeResolver

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.google.gson.reflect.TypeToken
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.SecurityCodeInstitutionLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.response.InsituteClient.BaseInstituteClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.InsituteClient.InstituteCodeResponse

import io.ktor.http.HttpStatusCode

import java.net.URLEncoder

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Fields here are shared between the text watcher, the two network coroutines and the scanner
 * callbacks, all of which run on the main thread when they touch views.
 */
class CodeInstitutionActivity : AppCompatActivity() {
    private lateinit var binding: SecurityCodeInstitutionLayoutBinding
    private lateinit var codeScanner: CodeScanner
    private val util: Utilities = Utilities(this@CodeInstitutionActivity)
    val servicesWS = ServicesWS(this@CodeInstitutionActivity)
    /**
     * Loaded from preferences in onCreate, overwritten by GetClientbyCode and then written back to
     * the same keys.
     */
    private var IsPremium: Boolean= false
    private var UrlLogo = ""
    /**
     * Stays empty until getCodes succeeds, and an empty list switches the text watcher into its
     * permissive mode. It is only ever replaced whole, never changed in place.
     */
    private var institutionCodes: List<InstituteCodeResponse> = emptyList()

    /**
     * Holds the last image the watcher gave the logo, either a drawable id (Int) or a URL string,
     * hence Any?. Comparing against it avoids reloading the same image on every keystroke.
     */
    private var currentLogoUrl: Any? = R.drawable.logosm

    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true /* enabled by default */) {
            // The callback stays enabled, so back never closes this screen by default; it only
            // leaves through verifyCodeInstitution.
            override fun handleOnBackPressed() {
                verifyCodeInstitution()
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the first inflated layout already uses the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = SecurityCodeInstitutionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util.hasNavigationBar(binding.root)
        // Started early, but the list arrives asynchronously, so the watcher can run several times
        // before institutionCodes is filled.
        getCodes()

        IsPremium =util.preferences?.getBooleanPreference("ISPREMIUM") ?:false
        UrlLogo = util.preferences?.getPreference("URL_LOGO").toString()
        // The saved logo URL is used only when ISPREMIUM is true and a URL was stored. In every
        // other case the bundled logosm drawable is shown.
        if (UrlLogo.isNotEmpty()){
            if (IsPremium &&  UrlLogo.length > 0){
                binding.logo.load(UrlLogo.getDropboxURL()) {
                    crossfade(true)
                    crossfade(500)
                }
            }
            else
                binding.logo.load(R.drawable.logosm) {
                    crossfade(true)
                    crossfade(500)
                }
        }
        else
            binding.logo.load(R.drawable.logosm) {
                crossfade(true)
                crossfade(500)
            }


        binding.btnContinue.setOnClickListener {
            closeKeyBoard()
            validation()
        }

        scanner()
        // Continue starts disabled; only the text watcher below turns it on.
        binding.btnContinue.isEnabled = false;
        binding.txtCodeInstitution.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Before the list loads, typing "A" already enables Continue, and the server check
                // in GetClientbyCode decides whether the code is real.
                if (institutionCodes.isEmpty()) {
                    if (s.isNullOrEmpty()){
                        binding.btnContinue.isActivated = false;
                        binding.btnContinue.isEnabled = false;
                    } else {
                        binding.btnContinue.isActivated = true;
                        binding.btnContinue.isEnabled = true;
                    }
                } else {
                    // Empty text in this branch skips the block entirely, so the button state,
                    // name label and logo keep whatever the previous keystroke left.
                    s?.takeIf { it.isNotEmpty() }?.let { code ->
                        val matchingCodes = institutionCodes.filter {
                            // The match is exact and case-sensitive, so "abc" does not match a
                            // record whose loginCode is "ABC", and a prefix never matches.
                            it.loginCode.contentEquals(code, ignoreCase = false)
                        }
                        // Exactly one match is required: none, or two records sharing the same
                        // loginCode, both disable Continue and fall back to logosm. A single match
                        // yields its converted logo URL only when it is premium and has a URL.
                        val logoUrlToLoad = when (matchingCodes.size) {
                            1 -> {
                                val matchingCode = matchingCodes[0]
                                binding.btnContinue.isActivated = true
                                binding.btnContinue.isEnabled = true
                                if (matchingCode.isPremium && matchingCode.urlLogo.isNotEmpty()) {
                                    matchingCode.urlLogo.getDropboxURL()
                                } else {
                                    R.drawable.logosm
                                }
                            }
                            else -> {
                                binding.btnContinue.isActivated = false
                                binding.btnContinue.isEnabled = false
                                R.drawable.logosm
                            }
                        }

                        // A full match also hides the keyboard, so the keyboard closes as soon as
                        // the last character of a valid code is typed.
                        if (matchingCodes.size == 1) {
                            val matchingCode = matchingCodes[0]
                            binding.lblNameAvatar.text = matchingCode.name
                            closeKeyBoard()
                        } else {
                            binding.lblNameAvatar.text = getString(R.string.enterInstitutionCode)
                        }

                        // The image is reloaded only when the resolved value changes, for example
                        // from logosm to a URL or between two different URLs.
                        if (logoUrlToLoad != currentLogoUrl) {
                            currentLogoUrl = logoUrlToLoad
                            binding.logo.load(logoUrlToLoad) {
                                memoryCachePolicy(CachePolicy.DISABLED)
                                crossfade(true)
                                crossfade(300)
                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })
        // Leaving the scan view stops the camera preview as well as hiding the group.
        binding.tbrScanCode.setNavigationOnClickListener {
            binding.grpScan.visibility = View.GONE
            codeScanner.stopPreview()
        }

        // codeScanner already exists here because scanner() ran earlier in onCreate, before these
        // listeners can fire.
        binding.imgQr.setOnClickListener {
            binding.grpScan.visibility = View.VISIBLE
            codeScanner.startPreview()
        }
        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // A scanner that was open when the screen left the front starts again.
        if (binding.grpScan.visibility == View.VISIBLE) codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is not held while the screen is not in front.
        codeScanner.releaseResources()
        super.onPause()
    }

    /**
     * Blank or whitespace-only text shows the required-field error and stops. Otherwise the error
     * is cleared and the text is sent untrimmed, so " ABC " is queried with its spaces.
     */
    fun validation(){
        val code = binding.txtCodeInstitution.text.toString()
        if (code.isEmpty() || code.trim().isEmpty()){
            binding.txtCodeInstitutionlayout.isErrorEnabled = true
            binding.txtCodeInstitutionlayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtCodeInstitutionlayout.error = getString(R.string.requiredField)
            return
        }
        binding.txtCodeInstitutionlayout.isErrorEnabled  =false
        GetClientbyCode(code)
    }

    /**
     * Calls the lookup endpoint with nothing appended after LoginCode= and treats the response as
     * the full code list. A non-OK status or any exception leaves institutionCodes empty, which
     * keeps the watcher in permissive mode.
     */
    private fun getCodes(){
        lifecycleScope.launch {
            val url = Const.host("https://team.institution-host.example/api/Smx/GetClientByCode?LoginCode=")
            try {
                val response = withContext(Dispatchers.IO) {
                    servicesWS.client().GetCustomer(url)
                }

                if (response.status == HttpStatusCode.OK ){
                    val parsedResult =
                        util.gson.fromJson(response.result, BaseInstituteClientResponse::class.java)
                    // The records are serialized and parsed again with a TypeToken so they come
                    // back as a typed List<InstituteCodeResponse>.
                    val recordsJson = util.gson.toJson(parsedResult.records)
                    val instituteName: List<InstituteCodeResponse> = util.gson.fromJson(
                        recordsJson,
                        object : TypeToken<List<InstituteCodeResponse>?>() {}.type
                    )
                    // Comparison is on the uppercased value, so "premium" and "Premium" both mark
                    // a record premium. An empty planSite leaves isPremium as Gson parsed it.
                    for (code in instituteName) {
                        if (code.planSite.isNotEmpty()) {
                            val planSiteUpper = code.planSite.uppercase()
                            code.isPremium = if (planSiteUpper == "PREMIUM") true else false
                        }
                    }
                    // Preload the logos so they show up quickly once a code matches
                    instituteName.filter {
                        it.urlLogo.isNotEmpty()
                    }.forEach {
                        println(it.urlLogo)
                        // Each preload is sized to the logo view, the view that later shows the
                        // logo after a match.
                        val request = ImageRequest.Builder(this@CodeInstitutionActivity)
                            .data(it.urlLogo.getDropboxURL())
                            .size(ViewSizeResolver(binding.logo))
                            .build()
                        this@CodeInstitutionActivity.imageLoader.enqueue(request)
                    }
                    // Assigned only after the premium flags are set, so the watcher never sees a
                    // partly processed list.
                    institutionCodes = instituteName.toList()
                }
            }
            catch (_:Exception){ }
        }
    }

    /**
     * Continue is disabled while the request runs and re-enabled in finally on every outcome,
     * including success while the navigation timer is pending.
     */
    fun GetClientbyCode(code:String){
        binding.btnContinue.isEnabled = false
        // The code is form-encoded, so "a b" is sent as "a+b".
        val url = Const.host("https://team.institution-host.example/api/Smx/GetClientByCode?LoginCode=") +
                URLEncoder.encode(code, "UTF-8")
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    servicesWS.client().GetCustomer(url)
                }
                // Parsed before the status check so the non-OK branch can still use the server's
                // codeError; a body that fails to parse goes to the catch.
                val parsedResult = util.gson.fromJson(
                    response.result,
                    BaseInstituteClientResponse::class.java
                )
                if (response.status == HttpStatusCode.OK ){
                    // Either the ErrorCode.Successfull constant or the literal "SUCCESS" counts as
                    // success.
                    if(parsedResult.codeError == ErrorCode.Successfull || parsedResult.codeError == "SUCCESS") {
                        // A successful reply with no records is reported with the app's own
                        // message code "008".
                        if (parsedResult.records.size > 0) {
                            val session = parsedResult.records[0]
                            // All preferences are wiped first so nothing from a previously chosen
                            // institution survives. If one of the !! values below is null, the
                            // exception reaches the catch after this clear, which shows the generic
                            // error, and only the keys written before it remain.
                            util.preferences?.clear()
                            //Guardar datos
                            util.preferences?.addPreference("SMCODEINSTITUTION", code)
                            util.preferences?.addPreference(
                                "SMVERSIONAPP",
                                session.verApp
                            )
                            util.preferences?.addPreference(
                                "SMBASEURLSM",
                                session.urlApi!!
                            )
                            util.preferences?.addPreference(
                                "BASEURLFRONT",
                                session.urlFront!!
                            )
                            util.preferences?.addPreference(
                                "SMBASEURLSERVICESCORE",
                                session.urlServicesCore!!
                            )
                            util.preferences?.addPreference(
                                "SMBASEURLCOMMUNICATION",
                                session.urlCommunication!!
                            )
                            util.preferences?.addPreference(
                                "SMBASEURLEYRA",
                                session.urlEyra!!
                            )
                            util.preferences?.addPreference(
                                "SMINSTITUTIONNAME",
                                session.name
                            )
                            // A null or empty logo is stored as "" so the URL_LOGO preference is
                            // always a string.
                            UrlLogo = if (!session.urlLogo.isNullOrEmpty()){
                                session.urlLogo!!
                            } else ""
                            if (!session.planSite.isNullOrEmpty()) {
                                IsPremium = session.planSite?.uppercase() == "PREMIUM"
                            }
                            util.preferences?.addPreference("URL_LOGO", UrlLogo)
                            util.preferences?.addBooleanPreference("ISPREMIUM",IsPremium)
                            // The logo changes here only for a premium institution with a URL;
                            // otherwise the current image stays until LoginActivity opens.
                            if (IsPremium){
                                if (UrlLogo.isNotEmpty())
                                    binding.logo.load(UrlLogo.getDropboxURL()) {
                                        crossfade(true)
                                        crossfade(300)
                                    }
                            }
                            // The success message is shown first, and onBackSuccesss delays
                            // navigation so it stays visible.
                            util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                            onBackSuccesss()
                        } else {
                            util.resolverMessage?.messageStatusCodeSM("008")
                        }
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(parsedResult.codeError)
                    }
                }
                else {
                    // On a non-OK status the server's codeError is preferred, and the message is
                    // derived from the HTTP status only when codeError is null or empty.
                    if (parsedResult.codeError.isNullOrEmpty()){
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(parsedResult.codeError)
                    }
                }
            }
            catch (error:Exception){
                Log.d("Error", error.toString())
                // Cancellation of lifecycleScope, as when the activity is destroyed, is only
                // logged; every other failure shows the generic message.
                if (error !is CancellationException) util.resolverMessage?.messageStatusCode()
            }
            finally {
                binding.btnContinue.isEnabled = true
            }
        }
    }

    /**
     * This activity is not finished, so it stays under LoginActivity on the back stack.
     */
    fun goLogin(){
        val intent = Intent(this@CodeInstitutionActivity, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Runs for 1000 ms with 500 ms ticks that do nothing; onFinish opens login about one second
     * after success.
     */
    fun onBackSuccesss() {
        object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                goLogin()
            }
        }.start()
    }

    /**
     * Only three of the stored URLs are checked, not BASEURLFRONT or SMBASEURLEYRA. If any of the
     * three is missing, back does nothing and the user stays on this screen.
     */
    private fun verifyCodeInstitution(){
        if (!util.preferences?.getPreference("SMBASEURLSM").isNullOrEmpty() &&
            !util.preferences?.getPreference("SMBASEURLSERVICESCORE").isNullOrEmpty() &&
            !util.preferences?.getPreference("SMBASEURLCOMMUNICATION").isNullOrEmpty()){
            goLogin()
        }
    }

    /**
     * Hides the keyboard only when some view has focus, since the window token comes from that
     * view.
     */
    private fun closeKeyBoard() {
        val view = this.currentFocus

        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Sets up the back camera to read every supported format in single-scan mode, which stops
     * decoding after the first result.
     */
    private fun scanner(){
        val listAllFormats = CodeScanner.ALL_FORMATS
        codeScanner = CodeScanner(this@CodeInstitutionActivity,binding.scannerView )
        codeScanner.camera = CodeScanner.CAMERA_BACK // Front or Back.
        codeScanner.formats = listAllFormats
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        codeScanner.scanMode = ScanMode.SINGLE
        // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false
        // View updates are posted with runOnUiThread because they touch the layout from the
        // scanner's callback.
        codeScanner.decodeCallback = DecodeCallback { result ->
            this@CodeInstitutionActivity.runOnUiThread {
                // setText fires the TextWatcher, so the scanned value is matched against
                // institutionCodes exactly as typed text is.
                binding.txtCodeInstitution.setText(result.text)
                binding.grpScan.visibility = View.GONE
                codeScanner.stopPreview()
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            this@CodeInstitutionActivity.runOnUiThread {
                // A camera or decoder error shows the generic app message and stops the preview,
                // but the scan group stays visible.
                util.resolverMessage?.messageApp()
                codeScanner.stopPreview()
            }
        }
        // Tapping the preview restarts the camera after a single scan or an error has stopped it.
        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }
}
