/*
 * Lets a tutor view and edit their own profile. On creation the activity reads the stored user id.
 * When the stored flag marks the user as a tutor, it posts a find request and copies the returned
 * record into tutorResponse and the form. Saving checks the required fields, merges the edited
 * values with the untouched fields of the loaded record and sends them as a PUT. The calendar held
 * in Utilities carries the birth date between the loaded record, the date picker and the request.
 * The save button is disabled during each request and stays disabled after a load that fails or
 * returns no record.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import com.google.android.material.datepicker.MaterialDatePicker
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ProfileUpdateTutorLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse
import io.ktor.http.HttpStatusCode
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the date field and the loading backdrop, while the save and
 * back actions use lambdas.
 */
class UpdateProfileTutorActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ProfileUpdateTutorLayoutBinding
    private lateinit var util: Utilities
    /**
     * Starts as an empty record and is replaced by the last record of a successful find.
     * updateValidation echoes its code, gender, curp, observations and address into the update
     * request.
     */
    private var tutorResponse: TutorResponse = TutorResponse()
    /**
     * Empty until init reads the stored user id. It is both the find key and the id sent in the
     * update.
     */
    private var uuidTutor: String = ""
    /**
     * Built with the activity as its argument at construction. Each request calls client() again
     * for both the URL and the call.
     */
    val servicesWS = ServicesWS(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so this activity is created in light mode. The default night
        // mode applies to the whole app.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ProfileUpdateTutorLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        // The find request this may start completes asynchronously, so the form is filled after
        // onCreate returns.
        init()

        //Añadir evento
        binding.txtDateProfile.setOnClickListener(this)

        // Añadir evento de back a la UI
        binding.tbrProfileUpdate.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Añadir evento de guardado a la UI
        binding.fabSave.setOnClickListener {
            closeKeyBoard()
            // Sends a request only when every required field passes and an access id is stored.
            updateValidation()
        }

        // Taps on the loading backdrop reach onClick, which has no branch for its id, so they do
        // nothing here.
        binding.includeLoad.backdrop.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {


            R.id.txtDateProfile -> {
                // The picker opens on the shared calendar's time, which is the loaded birth date
                // after setData or the last picked date.
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.dateBirthDay)
                    .setSelection(util.currentCalendarLocalDefault.timeInMillis)
                    .build()
                datePicker.show(supportFragmentManager, "d")

                // The selection is midnight UTC of the picked day in milliseconds. Storing it in
                // the shared calendar makes it the value updateValidation sends, while the text
                // field only displays it.
                datePicker.addOnPositiveButtonClickListener { selection ->
                    util.currentCalendarLocalDefault.timeInMillis = selection
                    binding.txtDateProfile.setText(
                        util.dateTimeUtil.dateOnlyDateUtc.format(selection).capitalized()
                    )
                }
            }
        }
    }

    private fun init() {
        try {
            // Only a user whose stored flag says tutor gets a load. Any exception here is
            // swallowed, leaving the form blank with no message.
            if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
                uuidTutor = util.preferences?.getPreference("SMUSERID").toString()
                loadValidation()
            }
        } catch (_: Exception) {
        }
    }

    private fun closeKeyBoard() {
        currentFocus?.let { view ->
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun loadValidation(){
        when {
            // Any non-empty id starts the find. An empty one only shows the generic status
            // message.
            uuidTutor.isNotEmpty() || uuidTutor.trim().isNotEmpty() -> {
                findTutor(uuidTutor)
            }
            else -> { util.resolverMessage?.messageStatusCode() }
        }
    }

    private fun updateValidation() {
        // Every check below runs even after one fails, so all empty required fields show their
        // error in one pass.
        var validateField = true
        val accessCode = util.preferences?.getPreference("SMUSERACCESSID")

        val name = binding.txtNameProfile.text.toString()
        val lastName = binding.txtLastNameProfile.text.toString()
        val lastMotherName = binding.txtLastMotherNameProfile.text.toString()
        val birthDate = binding.txtDateProfile.text.toString()
        val phone = binding.txtPhoneProfile.text.toString()
        val cellPhone = binding.txtCellPhoneProfile.text.toString()
        val email = binding.txtEmailProfile.text.toString()

        // Errors from a previous attempt are cleared first, so only fields that fail now show an
        // error.
        binding.txtlayoutNameProfile.isErrorEnabled = false
        binding.txtlayoutLastNameProfile.isErrorEnabled = false
        binding.txtlayoutLastMotherNameProfile.isErrorEnabled = false
        binding.txtlayoutEmail.isErrorEnabled = false
        binding.txtlayoutPhoneProfile.isErrorEnabled = false
        binding.txtlayoutCellPhoneProfile.isErrorEnabled = false
        binding.txtlayoutDateProfile.isErrorEnabled = false

        // The landline phone is the only text field not checked here, so it may be sent blank.
        if (name.isEmpty() || name.trim().isEmpty()) {
            binding.txtlayoutNameProfile.isErrorEnabled = true
            binding.txtlayoutNameProfile.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtlayoutNameProfile.error = getString(R.string.requiredField)
            validateField = false
        }

        if (lastName.isEmpty() || lastName.trim().isEmpty()) {
            binding.txtlayoutLastNameProfile.isErrorEnabled = true
            binding.txtlayoutLastNameProfile.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtlayoutLastNameProfile.error = getString(R.string.requiredField)
            validateField = false
        }

        if (lastMotherName.isEmpty() || lastMotherName.trim().isEmpty()) {
            binding.txtlayoutLastMotherNameProfile.isErrorEnabled = true
            binding.txtlayoutLastMotherNameProfile.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtlayoutLastMotherNameProfile.error = getString(R.string.requiredField)
            validateField = false
        }

        if (birthDate.isEmpty() || birthDate.trim().isEmpty()) {
            binding.txtlayoutDateProfile.isErrorEnabled = true
            binding.txtlayoutDateProfile.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtlayoutDateProfile.error = getString(R.string.requiredField)
            validateField = false
        }

        if (email.isEmpty() || email.trim().isEmpty()) {
            binding.txtlayoutEmail.isErrorEnabled = true
            binding.txtlayoutEmail.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtlayoutEmail.error = getString(R.string.requiredField)
            validateField = false
        }

        if (cellPhone.isEmpty() || cellPhone.trim().isEmpty()) {
            binding.txtlayoutCellPhoneProfile.isErrorEnabled = true
            binding.txtlayoutCellPhoneProfile.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtlayoutCellPhoneProfile.error = getString(R.string.requiredField)
            validateField = false
        }

        // With a missing or empty access id, nothing is sent and no message is shown.
        if(validateField){
            if (!accessCode.isNullOrEmpty()) {
                // Null when the loaded tutor has no address. Otherwise the stored address is
                // copied with the access id as the modifying user.
                val addressRequest = tutorResponse.address?.run { AddressRequest(this.idAddress,
                    this.city, this.state, this.country, this.postalCode, this.street, this.streetCrosses,
                    this.intNumber, this.outNumber, idUserModification = accessCode) }

                // Holds the shared calendar time, which is the birth date from setData or the
                // picker, formatted for the service. The date field's text is only checked for
                // being non-empty and is not parsed.
                val currentDate = util.dateTimeUtil.dateTimeZoneInWSUtc.format(util.currentCalendarLocalDefault.timeInMillis)

                // Fields the form does not edit are echoed from the loaded tutor.
                val updateTutorRequest = UpdateTutorRequest(uuidTutor, tutorResponse.code, lastName, lastMotherName, name,
                    tutorResponse.gender, currentDate, phone, cellPhone, email, tutorResponse.curp,
                    tutorResponse.observations, addressRequest)
                // Forced to true, so each save sends the tutor as active.
                updateTutorRequest.active = true
                updateTutor(updateTutorRequest)
            }
        }
    }

    private fun findTutor(userID: String){
        // Save stays disabled until a tutor record loads, so an update cannot go out before
        // tutorResponse is filled.
        binding.fabSave.isEnabled = false
        // Starts the animation without showing the load overlay, unlike ltoPlay.
        binding.includeLoad.lteLoad.playAnimation()

        // The base address comes from the key passed to url, and the path selects the find
        // endpoint.
        val url = servicesWS.client().url("SMBASEURLSM", "/alumn/tutor/find")
        // Asks the service to include the related alumn, tutor, tutor address and permission data
        // in the result.
        val listIncluded = mutableListOf("Alumn", "Tutor", "Tutor.Address", "ListPermission")
        val paginationRequest = PaginationRequest(includesRelations = listIncluded)
        val paramsTutor = FindTutorRequest(idTutor = userID, active = true, pagination = paginationRequest)
        val body = util.gson.toJson(paramsTutor)

        lifecycleScope.launch {
            try {
                // The network call runs on the IO dispatcher, and the coroutine resumes on the
                // main thread so it can touch the views.
                val respondWS = withContext(Dispatchers.IO) {
                    servicesWS.client().post(url, body)
                }
                val response = util.gson.fromJson(respondWS.result, BaseResponse::class.java)

                if(respondWS.status == HttpStatusCode.OK){
                    if(response.code == ErrorCode.Successfull){
                        // records is untyped after the first parse, so it is written back to JSON
                        // and read again as an array of TutorResponse.
                        val tutors = util.gson.toJson(response.records)
                        val records = util.gson.fromJson(tutors, Array<TutorResponse>::class.java)
                        // When several records come back, the last one wins.
                        records.forEach { thisTutor ->
                            tutorResponse = thisTutor
                        }

                        // setData runs even for an empty array, showing the default empty record,
                        // and save then stays disabled.
                        setData()
                        binding.fabSave.isEnabled = records.isNotEmpty()
                    }
                    else {
                        util.resolverMessage?.messageStatusCodeSM(response.code)
                    }
                } else {
                    // Without a server code, the message is chosen from the HTTP status. With one,
                    // the server code decides.
                    when(response.code){
                        null, "" -> {
                            util.resolverMessage?.messageStatusCode(respondWS.status)
                        }
                        else -> {
                            util.resolverMessage?.messageStatusCodeSM(response.code)
                        }
                    }
                }
            } catch (e: Exception) {
                // Cancellation, as when the activity is destroyed, is rethrown so the coroutine
                // ends instead of showing an error.
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCode()
            } finally {
                // Runs on every outcome, so the loading animation always stops.
                ltoPause()
            }
        }
    }

    private fun setData(){
        binding.txtNameProfile.setText(tutorResponse.name)
        binding.txtLastNameProfile.setText(tutorResponse.lastName)
        binding.txtLastMotherNameProfile.setText(tutorResponse.motherLastName)
        binding.txtPhoneProfile.setText(tutorResponse.phone)
        binding.txtCellPhoneProfile.setText(tutorResponse.phoneCel)
        binding.txtEmailProfile.setText(tutorResponse.email)

        // An empty birth date leaves both the date field and the shared calendar unchanged.
        if(tutorResponse.birthDate.isNotEmpty()){
            val birthDate = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(tutorResponse.birthDate)
            // Builds day/month/year with two-digit day and month, so day 5 of month 3 gives
            // "05/03/" followed by the year.
            val format = birthDate?.dayOfMonth.toString().padStart(2, '0') + "/" + birthDate?.monthValue.toString().padStart(2, '0') + "/" + birthDate?.year.toString()
            if(birthDate != null){
                // Midnight UTC of that date, the same form the date picker returns. This keeps the
                // picker's default and the sent date on the loaded birth date.
                util.currentCalendarLocalDefault.timeInMillis = LocalDate.of(birthDate.year, birthDate.monthValue, birthDate.dayOfMonth)
                    .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            }
            binding.txtDateProfile.setText(format)
        }
    }

    private fun updateTutor(tutor: UpdateTutorRequest){
        // Stays disabled until the request finishes, so repeated taps cannot send a second update
        // meanwhile.
        binding.fabSave.isEnabled = false
        ltoPlay()

        val url = servicesWS.client().url("SMBASEURLSM", "/alumn/tutor/update")
        val body = util.gson.toJson(tutor)

        lifecycleScope.launch {
            try {
                val respondWS = withContext(Dispatchers.IO) {
                    servicesWS.client().put(url, body)
                }
                val response = util.gson.fromJson(respondWS.result, MessageValidationResponse::class.java)

                if(respondWS.status == HttpStatusCode.OK){
                    // Both branches pass a code to the same resolver, and the success code shows
                    // the success message.
                    when (response.code) {
                        ErrorCode.Successfull -> {
                            util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        }

                        else -> {
                            util.resolverMessage?.messageStatusCodeSM(response.code)
                        }
                    }
                } else {
                    when (response.code) {
                        null, "" -> {
                            util.resolverMessage?.messageStatusCode(respondWS.status)
                        }
                        else -> {
                            util.resolverMessage?.messageStatusCodeSM(response.code)
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCode()
            } finally {
                // Re-enabled on every outcome, so a failed save can be retried.
                binding.fabSave.isEnabled = true
                ltoPause()
            }
        }
    }

    // Funciones para auxiliar
    private fun ltoPlay(){
        // Shows the loading overlay over the form and starts its animation. ltoPause reverses
        // both.
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause(){
        // Pauses rather than resets the animation, and GONE removes the overlay from layout.
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
