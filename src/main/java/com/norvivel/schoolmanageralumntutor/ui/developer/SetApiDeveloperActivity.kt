/*
 * Lets a developer set the base service URLs that the app keeps in preferences, either by typing
 * them or by fetching them for the stored institution code. onCreate fills the SM and Core fields
 * from preferences and wires Continue to validation and Reset to GetClientbyCode. Both paths write
 * the URL preferences, request a success message and open LoginActivity about one second later
 * through onBackSuccesss. Pressing back opens login only when both URL preferences already hold a
 * value.
 */
package com.norvivel.schoolmanageralumntutor.ui.developer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.DeveloperSetApiLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.InsituteClient.BaseInstituteClientResponse
import com.norvivel.schoolmanageralumntutor.ui.security.LoginActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SetApiDeveloperActivity : AppCompatActivity() {
    private lateinit var binding: DeveloperSetApiLayoutBinding
    private lateinit var util: Utilities
    val servicesWS = ServicesWS(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeveloperSetApiLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // util gives access to the preferences store and the message resolver that every other
        // method here uses, so it must be set before setInitApi or any click runs.
        util = Utilities(binding.root.context)
        setInitApi()
        binding.btnContinue.setOnClickListener { validation() }
        binding.btnReset.setOnClickListener { GetClientbyCode(util.preferences?.getPreference("SMCODEINSTITUTION")) }
    }

    /*inicia el proceso definiendo la URL guardada por defecto en preferencias*/
    private fun setInitApi() {
        // Any exception while reading preferences is ignored and the fields keep what they had;
        // the BI field is never pre-filled here.
        try {
            val utl: String? = util.preferences?.getPreference("SMBASEURLSM")
            val utlCore: String? = util.preferences?.getPreference("SMBASEURLSERVICESCORE")
            binding.txtServiceSM.setText(utl)
            binding.txtServiceCore.setText(utlCore)
        } catch (err: Exception) {
        }
    }

    /*validando cada uno de los campos del formulario*/
    fun validation() {
        var txtSM: String = binding.txtServiceSM.text.toString()
        var txtCore: String = binding.txtServiceCore.text.toString()
        var txtBI: String = binding.txtServiceBI.text.toString()
        // The flag starts true and any blank field clears it, so all three fields are checked and
        // each blank one shows its error at once.
        var valientData: Boolean = true

        // A value of only spaces, such as "   ", trims to empty and is treated as missing.
        if (txtSM.isNotEmpty() && txtSM.trim().isNotEmpty()) {
            binding.txtServiceLayout.isErrorEnabled = false
        } else {
            valientData = false
            binding.txtServiceLayout.isErrorEnabled = true
            binding.txtServiceLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtServiceLayout.error = getString(R.string.requiredField)
        }

        if (txtCore.isNotEmpty() && txtCore.trim().isNotEmpty()) {
            binding.txtServiceCoreLayout.isErrorEnabled = false
        } else {
            valientData = false
            binding.txtServiceCoreLayout.isErrorEnabled = true
            binding.txtServiceCoreLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtServiceCoreLayout.error = getString(R.string.requiredField)
        }

        if (txtBI.isNotEmpty() && txtBI.trim().isNotEmpty()) {
            binding.txtServiceBILayout.isErrorEnabled = false
        } else {
            valientData = false
            binding.txtServiceBILayout.isErrorEnabled = true
            binding.txtServiceBILayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtServiceBILayout.error = getString(R.string.requiredField)
        }

        // Only the SM and Core texts are written to preferences; the BI text is checked but not
        // saved.
        if (valientData) {
            util.preferences?.addPreference("SMBASEURLSM", txtSM)
            util.preferences?.addPreference("SMBASEURLSERVICESCORE", txtCore)
            util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
            onBackSuccesss()
        }
    }

    private fun onBackSuccesss() {
        // A 1000 ms timer with an ignored 500 ms tick calls goLogin about one second after the
        // success message is requested.
        object : CountDownTimer(1000, 500) {
            override fun onTick(millisRemaining: Long) {}
            override fun onFinish() {
                goLogin()
            }
        }.start()
    }


    /*Funcion que nos lleva a la pantalla de de login*/
    fun goLogin() {
        // LoginActivity is started without finishing this activity or setting intent flags.
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, so this activity is already finishing when login may be
        // started.
        super.onBackPressed()
        verifyCodeInstitution()
    }

    private fun verifyCodeInstitution() {
        // A missing preference becomes "" through the elvis operator, so both keys must be
        // non-empty for goLogin to run.
        if ((util.preferences?.getPreference("SMBASEURLSM") ?: "").isNotEmpty() && (util.preferences?.getPreference(
                "SMBASEURLSERVICESCORE"
            ) ?: "").isNotEmpty()
        ) goLogin()
    }

    /*Funcion que cierra el teclado*/
    private fun closeKeyBoard() {
        val view = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager? =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /*Obtener el cliente consultado por código*/
    private fun GetClientbyCode(code: String?) {
        // Continue stays disabled while the request runs and is re-enabled in the finally block
        // whether the call succeeds, fails or throws.
        binding.btnContinue.isEnabled = false
        // The stored code is placed in the LoginCode query parameter and the full URL is passed
        // through Const.host.
        val URLParams: String =
            Const.host("https://service.example/api/Smx/GetClientByCode?LoginCode=${code}")
        lifecycleScope.launch {
            try {
                // The network call runs on the IO dispatcher; the rest of the coroutine resumes on
                // lifecycleScope's main dispatcher, so the views and preferences can be updated
                // directly.
                val response: ClientResponse? = withContext(Dispatchers.IO) {
                    servicesWS.client()
                        .GetCustomer(URLParams)
                }
                // The body is parsed before the status is checked so that a non-OK response can
                // still supply codeError; a null response throws here and the catch block swallows
                // it.
                val resultClientList: BaseInstituteClientResponse =
                    util.gson.fromJson(
                        response!!.result,
                        BaseInstituteClientResponse::class.java
                    )
                if (response!!.status == HttpStatusCode.OK) {
                    if (resultClientList.codeError == ErrorCode.Successfull) {
                        // Only the first record is used; any further records are ignored.
                        if (resultClientList.records.size > 0) {
                            resultClientList.records[0].apply {
                                // urlApi, urlFront and urlServicesCore are forced non-null; if one
                                // is null the exception is swallowed and preferences already
                                // written by earlier calls stay saved.
                                util.preferences?.addPreference(
                                    "SMBASEURLSM",
                                    urlApi!!
                                )
                                util.preferences?.addPreference(
                                    "BASEURLFRONT",
                                    urlFront!!
                                )
                                util.preferences?.addPreference(
                                    "SMBASEURLSERVICESCORE",
                                    urlServicesCore!!
                                )
                                // A null or empty logo URL is stored as an empty string.
                                util.preferences?.addPreference(
                                    "URL_LOGO",
                                    if (urlLogo.isNullOrEmpty()) "" else urlLogo!!
                                )
                                util.resolverMessage
                                    ?.messageStatusCodeSM(ErrorCode.Successfull)
                                onBackSuccesss()
                            }
                        } else {
                            // An empty record list with a successful code reports the fixed code
                            // "008".
                            util.resolverMessage
                                ?.messageStatusCodeSM("008")
                        }
                    } else {
                        util.resolverMessage
                            ?.messageStatusCodeSM(resultClientList.codeError)
                    }
                } else {
                    // On a non-OK status with no codeError in the body, the message comes from the
                    // HTTP status; otherwise the backend code is shown.
                    if (resultClientList.codeError.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response!!.status)
                    } else {
                        util.resolverMessage
                            ?.messageStatusCodeSM(resultClientList.codeError)
                    }
                }
            } catch (err: Exception) {
            } finally {
                binding.btnContinue.isEnabled = true
            }
        }
    }
}
