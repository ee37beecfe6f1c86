/*
 * Runs the screen where a user asks for a password recovery code: it reads one text field, checks
 * that it is not blank, and then either sends a recovery request or goes straight to code
 * verification. Both buttons route through the single onClick handler, which hides the keyboard
 * before validating. A successful request or the "have code" button starts
 * VerificationCodeActivity with the entered text under the "SMPHONE" extra. The toolbar's
 * navigation icon and the back gesture both start LoginActivity without finishing this screen.
 * Shared state is the binding and the Utilities instance, both set in onCreate, and every other
 * method reads them afterwards.
 */
package com.norvivel.schoolmanageralumntutor.ui.security

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import coil.load
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.SecurityRecoveryPasswordLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.security.GetCodeRecoveryPasswordRequest
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecoveryPasswordActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: SecurityRecoveryPasswordLayoutBinding
    private lateinit var util: Utilities
    /**
     * Built when the activity object is constructed, before onCreate runs, and kept for the
     * activity's lifetime.
     */
    val servicesWS: ServicesWS = ServicesWS(this)
    private var isPremium: Boolean = false
    private var urlLogo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light mode is in place when the layout inflates; the
        // setting is app-wide, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = SecurityRecoveryPasswordLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        // If preferences is null, the premium flag falls back to false, so the bundled logo is
        // used.
        isPremium = util.preferences?.getBooleanPreference("ISPREMIUM") ?: false
        urlLogo = util.preferences?.getPreference("URL_LOGO").toString()

        // The remote logo is used only when the premium flag is true and the stored URL text is
        // non-empty; otherwise the bundled drawable is loaded.
        if (isPremium && urlLogo.isNotEmpty()) {
            binding.logo.load(urlLogo.getDropboxURL())
        } else {
            binding.logo.load(R.drawable.logosm)
        }

        binding.tbrRecoveryPassword.setNavigationOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }

        binding.btnSendRecoveryPassword.setOnClickListener(this)
        binding.btnHaveCode.setOnClickListener(this)

        // Replaces the default back behaviour, so back opens the login screen instead of just
        // closing this one.
        onBackPressedDispatcher.addCallback { goLogin() }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnSendRecoveryPassword -> {
                closeKeyBoard()
                validation()
            }

            R.id.btnHaveCode -> {
                closeKeyBoard()
                validationHaveCode()
            }
        }

    }

    private fun validation() {
        val email: String = binding.txtRecoveryEmail.text.toString()
        binding.txtLayoutRecoveryEmail.isErrorEnabled = false

        if (!(email.isEmpty() || email.trim().isEmpty())) {
            recovery(email)
            return
        }

        binding.txtLayoutRecoveryEmail.isErrorEnabled = true
        binding.txtLayoutRecoveryEmail.apply {
            setErrorIconDrawable(R.drawable.ic_info_24)
            error = getString(R.string.requiredField)
        }
    }

    private fun validationHaveCode() {
        val email: String = binding.txtRecoveryEmail.text.toString()
        binding.txtLayoutRecoveryEmail.isErrorEnabled = false

        if (!(email.isEmpty() || email.trim().isEmpty())) {
            val intent = Intent(this, VerificationCodeActivity::class.java)
            // This is the same extra key the successful request path uses, so
            // VerificationCodeActivity gets the entered text either way.
            intent.putExtra("SMPHONE", email)
            startActivity(intent)
            return
        }
        binding.txtLayoutRecoveryEmail.isErrorEnabled = true
        binding.txtLayoutRecoveryEmail.apply {
            setErrorIconDrawable(R.drawable.ic_info_24)
            error = getString(R.string.requiredField)
        }
    }

    private fun recovery(phone: String) {
        // Disabled so a second tap cannot send a duplicate request while one is in flight. The
        // finally block turns it back on.
        binding.btnSendRecoveryPassword.isEnabled = false

        val body: GetCodeRecoveryPasswordRequest =
            GetCodeRecoveryPasswordRequest(phone, "MOBILE", "ALUMN-TUTOR")

        lifecycleScope.launch {
            try {
                // The network call runs on the IO dispatcher. The code after it resumes on the
                // main thread, so it can touch views and start activities.
                val response = withContext(Dispatchers.IO) {
                    servicesWS.securityServices().recoveryPassword(body)
                }

                // The body is parsed only for an HTTP OK. Any other status goes straight to
                // messageStatusCode with that status.
                if (response.status == HttpStatusCode.OK) {
                    val validationResponse: MessageValidationResponse =
                        util.gson.fromJson(response.result, MessageValidationResponse::class.java)

                    // An OK response can still carry an application-level failure code. Only
                    // ErrorCode.Successfull moves on to verification, and any other code is shown
                    // through messageStatusCodeSM.
                    when (validationResponse.code) {
                        ErrorCode.Successfull -> {
                            val intent = Intent(
                                this@RecoveryPasswordActivity,
                                VerificationCodeActivity::class.java
                            )
                            intent.putExtra("SMPHONE", phone)
                            startActivity(intent)
                        }

                        else -> {
                            util.resolverMessage?.messageStatusCodeSM(validationResponse.code)
                        }

                    }
                } else {
                    util.resolverMessage?.messageStatusCode(response.status)
                }

            } catch (e: Exception) {
                // Failures are shown to the user; the button is re-enabled below
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCode()
            } finally {
                // Runs on success, error and cancellation. Because this activity is not finished
                // after navigating, the button is usable again if the user comes back.
                binding.btnSendRecoveryPassword.isEnabled = true
            }
        }
    }

    /**
     * Does nothing when no view has focus or the system service is not an InputMethodManager.
     */
    private fun closeKeyBoard() {
        val view: View? = this.currentFocus
        if (view != null) {
            val manager: InputMethodManager? =
                getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun goLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
