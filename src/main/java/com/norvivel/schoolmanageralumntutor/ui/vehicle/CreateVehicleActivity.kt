/*
 * Collects four vehicle fields, checks that none is blank, and sends a creation request for the
 * user id kept in preferences. The save button runs addValidation, which flags every blank field
 * and, only when all four have text, builds the request and passes it to addCreateVehicle. That
 * method shows a loading overlay, disables save, calls the service on the IO dispatcher, then
 * reads the JSON body as a validation message and shows a success or error message. On success it
 * stores an action key in preferences and closes the screen about a second later.
 */
package com.norvivel.schoolmanageralumntutor.ui.vehicle

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.vehicle.VehicleAdapter
import com.norvivel.schoolmanageralumntutor.databinding.CreateVehicleLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.vehicule.CreateVehiculeRequest
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateVehicleActivity  : AppCompatActivity() {

    val servicesWS = ServicesWS(this)
    private var adapter: VehicleAdapter? = null
    private var pagination: Pagination = Pagination()
    private var dialog: Dialog? = null
    private var dialogView: View? = null
    private lateinit var binding: CreateVehicleLayoutBinding
    /**
     * Assigned in onCreate; any use before that throws because the property is lateinit.
     */
    private lateinit var util: Utilities

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateVehicleLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        // The toolbar back arrow goes through the back dispatcher, the same path onBackSuccesss
        // uses to close the screen.
        binding.tbrApp.setNavigationOnClickListener{ this.onBackPressedDispatcher.onBackPressed() }
        binding.fabSave.setOnClickListener { addValidation() }

    }

    private fun addValidation() {

        val registre = binding.txtRegistre.text.toString()
        val property = binding.txtProperty.text.toString()
        val modelo = binding.txtModelo.text.toString()
        val color = binding.txtColor.text.toString()

        // Errors from an earlier attempt are cleared first, so a field fixed since then no longer
        // shows its old error.
        binding.txtRegistreLayout.isErrorEnabled = false
        binding.txtPropertyLayout.isErrorEnabled = false
        binding.txtModeloLayout.isErrorEnabled = false
        binding.txtColorLayout.isErrorEnabled = false

        // The four checks do not stop at the first failure, so every blank field is flagged in a
        // single pass.
        var isValid = true

        // The trim check also catches whitespace-only input: "   " is not empty, but trimming it
        // gives "", so it is rejected.
        if (registre.isEmpty() || registre.trim().isEmpty()) {
            binding.txtRegistreLayout.isErrorEnabled = true
            binding.txtRegistreLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtRegistreLayout.error = getString(R.string.requiredField)
            isValid = false
        }

        if (property.isEmpty() || property.trim().isEmpty()) {
            binding.txtPropertyLayout.isErrorEnabled = true
            binding.txtPropertyLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtPropertyLayout.error = getString(R.string.requiredField)
            isValid = false
        }

        if (modelo.isEmpty() || modelo.trim().isEmpty()) {
            binding.txtModeloLayout.isErrorEnabled = true
            binding.txtModeloLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtModeloLayout.error = getString(R.string.requiredField)
            isValid = false
        }

        if (color.isEmpty() || color.trim().isEmpty()) {
            binding.txtColorLayout.isErrorEnabled = true
            binding.txtColorLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtColorLayout.error = getString(R.string.requiredField)
            isValid = false
        }

        if (isValid) {

            // The user id is null when preferences are unavailable, and that null is sent as
            // idTutor.
            val user = util.preferences?.getPreference("SMUSERID")
            // The text is sent as typed, without trimming, even though validation trims it.
            val vehicleRequest = CreateVehiculeRequest(
                registration = registre,
                color = color,
                model = modelo,
                property = property,
                idTutor = user
            )

            addCreateVehicle(vehicleRequest)

        }
    }

    private fun addCreateVehicle(createVehicleRequest: CreateVehiculeRequest) {

        ltoPlay()
        // Disabling save blocks a second submit while the request is running; the finally block
        // turns it back on unless the screen is closing after a success.
        binding.fabSave.isEnabled = false

        lifecycleScope.launch {
            var saved = false
            try {

                // The network call runs on the IO dispatcher, and the result comes back to the
                // main thread for the UI updates below.
                val response = withContext(Dispatchers.IO){
                    servicesWS.tutorServices().createVehicle(createVehicleRequest)
                }

                // The body is parsed before the status is checked, because both branches read the
                // code, message and description from it; a parse exception goes to the catch
                // block.
                val message = util.gson.fromJson(response.result, MessageValidationResponse::class.java)

                if (response.status == HttpStatusCode.OK) {

                    // An HTTP 200 can still carry a non-success code, which is shown with the
                    // server's message and description.
                    if (message.code == ErrorCode.Successfull) {
                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        util.preferences?.addPreference("SMACTIONEXECUTE", "SM_FIND_TAX_LIST")
                        saved = true
                        onBackSuccesss()

                    } else {
                        util.resolverMessage?.messageStatusCodeSM(message.code, message.message, message.description)
                    }
                } else {

                    // An error response with no code gets the generic message for its HTTP status.
                    if (message.code.isEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(message.code, message.message, message.description)
                    }

                }

            } catch (e: Exception) {
                // Errors are shown to the user; the finally block restores the UI
                if (e !is CancellationException) util.resolverMessage?.messageStatusCode()
            } finally {
                // After a success, save stays disabled while the timer closes the screen; in every
                // other outcome it is turned back on.
                binding.fabSave.isEnabled = !saved
                ltoPause()
            }

        }

    }

    private fun onBackSuccesss() {
        // The timer runs for 1000 ms with ticks every 500 ms. Ticks do nothing, so the screen
        // closes about one second later and the success message stays visible until then.
        object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) { }
            override fun onFinish() { onBackPressedDispatcher.onBackPressed() }
        }.start()
    }

    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    /**
     * This is called from the finally block, so the overlay is hidden after success, error or
     * cancellation.
     */
    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

}
