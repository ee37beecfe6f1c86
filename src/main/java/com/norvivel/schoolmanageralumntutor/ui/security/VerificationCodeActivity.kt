/*
 * Takes a verification code and a new password, checks them together with a phone number passed in
 * the launching intent, and sends a change-password request. onCreate inflates the layout, reads
 * the phone number through intentGetParams and wires the button. A click hides the keyboard and
 * runs validation, which calls changePassword only when all three values are non-empty.
 * changePassword runs the service call on the IO dispatcher inside lifecycleScope, parses the body
 * into a MessageValidationResponse and passes the outcome to util.resolverMessage. A success code
 * leads to LoginActivity about one second later.
 */
package com.norvivel.schoolmanageralumntutor.ui.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope

import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.SecurityVerificationCodeLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.security.ChangePasswordRequest
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse

import io.ktor.http.HttpStatusCode

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerificationCodeActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: SecurityVerificationCodeLayoutBinding
    private lateinit var util: Utilities
    /**
     * Built when the activity object is constructed, before onCreate runs, with the activity as
     * its argument.
     */
    val servicesWS = ServicesWS(this);
    /**
     * Filled from the "SMPHONE" extra in intentGetParams; validation blocks the request while it
     * is empty.
     */
    private var phoneCell: String

    init {

        phoneCell = ""

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the light mode is already in effect while the activity is
        // created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = SecurityVerificationCodeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        binding.root.apply {
            util.hasNavigationBar(this)
        }

        // Runs during onCreate, before the button listener is attached, so phoneCell is read
        // before any click can reach validation.
        intentGetParams()

        binding.tbrVerificationCode.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btnChangePassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnChangePassword -> {
                closeKeyBoard()
                validation()
            }
        }
    }

    fun intentGetParams() {
        try {
            phoneCell = intent.getStringExtra("SMPHONE").toString()
        } catch (e: Exception) {

        }
    }

    private fun validation() {
        val code = binding.txtCodeVerification.text.toString()
        val password = binding.txtPassword.text.toString()

        // Errors are cleared first so a field flagged on an earlier attempt loses its message once
        // it is filled.
        binding.txtCodeVerificationLayout.isErrorEnabled = false
        binding.txtPasswordLayout.isErrorEnabled = false

        if (code.isEmpty() && code.trim().isEmpty()) {
            binding.txtCodeVerificationLayout.isErrorEnabled = true
            binding.txtCodeVerificationLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtCodeVerificationLayout.error = getString(R.string.requiredField)
        }

        if (password.isEmpty() && password.trim().isEmpty()) {
            binding.txtPasswordLayout.isErrorEnabled = true
            binding.txtPasswordLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtPasswordLayout.error = getString(R.string.requiredField)
        }
        // The phone number has no input field to mark, so a missing one shows the generic message
        // from messageStatusCode(null) instead.
        if (phoneCell.isEmpty() && phoneCell.trim().isEmpty()) {
            util.resolverMessage?.messageStatusCode(null)
        }

        // Every check above runs before this return, so all empty fields are marked in one pass
        // rather than one per click.
        if (code.isEmpty() || password.isEmpty() || phoneCell.isEmpty()) {
            return
        }

        changePassword(code, password)
    }

    private fun changePassword(
        code: String,
        password: String
    ) {
        // Disabled while the request is in flight so repeated taps cannot send it twice; the
        // finally block re-enables it on every path.
        binding.btnChangePassword.isEnabled = false
        var request = ChangePasswordRequest(code, password, phoneCell)
        lifecycleScope.launch {
            try {
                var response = withContext(Dispatchers.IO) {
                    servicesWS.securityServices().changePassword(request)
                }
                // runCatching turns an unparseable or missing body into null instead of an
                // exception, so the status checks below still run.
                val validationResponse = runCatching {
                    util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                }.getOrNull()

                // For a non-OK status, a parsed body with a non-empty code shows the server's code
                // and message; otherwise the message depends only on the status, e.g. a 400 with
                // an empty code goes to messageStatusCode with that 400.
                if (response.status != HttpStatusCode.OK) {
                    if (validationResponse == null || validationResponse.code.length == 0) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(validationResponse.code, validationResponse.message)
                    }
                } else {
                    // An OK status alone is not enough: the body's code must equal
                    // ErrorCode.Successfull, and any other code is shown with its message.
                    if (validationResponse?.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        onBackSuccesss()
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(validationResponse!!.code, validationResponse.message)
                    }
                }
            } catch (e: Exception) {
                // Request failures show a generic message; the button is re-enabled below
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCode(null)
            } finally {
                binding.btnChangePassword.isEnabled = true
            }

        }
    }

    /**
     * Acts only when some view has focus, because that view's window token is needed to hide the
     * soft keyboard.
     */
    fun closeKeyBoard() {
        val view = currentFocus
        if (view != null) {
            val imm: InputMethodManager? =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun onBackSuccesss() {
        // The timer lasts 1000 ms with 500 ms ticks that do nothing; only onFinish matters,
        // opening LoginActivity one second after the success message is shown.
        object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                val goLogin = Intent(this@VerificationCodeActivity, LoginActivity::class.java)
                startActivity(goLogin)
            }
        }.start()
    }
}
