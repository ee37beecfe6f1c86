/*
 * Shows a form for editing a student's profile and sends the edited record back to the web
 * service. On create, init picks the record id from preferences or the intent and calls
 * loadValidation. That leads to findAlumn, which fetches the record with its address and fills the
 * form through setData. The Save button calls updateValidation, which checks the required fields,
 * merges the form with the loaded alumnResponse and passes the request to updateAlumn. The shared
 * calendar in util holds the birth date between the picker, setData and the request, and the Save
 * button stays disabled until a record has loaded.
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
import com.norvivel.schoolmanageralumntutor.databinding.ProfileUpdateAlumnLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnResponse
import io.ktor.http.HttpStatusCode
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateProfileAlumnActivity : AppCompatActivity() , View.OnClickListener {

    private lateinit var binding: ProfileUpdateAlumnLayoutBinding
    private lateinit var util : Utilities

    /**
     * Set once in init and sent as idAlumn on update. It stays empty when no id is found.
     */
    private var uuidAlumn : String = ""

    /**
     * Built when the activity object is constructed, before onCreate runs, and used for both web
     * service calls.
     */
    val servicesWS = ServicesWS(this)

    /**
     * Starts as a default object and is replaced by the last record that findAlumn returns.
     * updateValidation copies every field the form does not show from it. Save stays disabled
     * until a load succeeds, so these defaults are not sent.
     */
    private var alumnResponse : AlumnResponse = AlumnResponse()

    private var uuidTutor : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets light mode for the whole app. It runs before super.onCreate so this activity is
        // created in that mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ProfileUpdateAlumnLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        // util is needed by init, the date picker and both requests, so it is built before any of
        // them run.
        util.hasNavigationBar(binding.root)

        init()

        binding.txtDateProfile.setOnClickListener(this)

        binding.tbrProfileUpdate.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.fabSave.setOnClickListener {
            closeKeyBoard()
            updateValidation()
        }

        // The listener makes the loading backdrop consume taps. onClick has no branch for its id,
        // so a tap on it does nothing.
        binding.includeLoad.backdrop.setOnClickListener(this)

    }

    /**
     * Only the birth date field is handled. Any other view, or a null view, falls through the when
     * with no effect.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtDateProfile -> {
                // The picker opens on the shared calendar's time. That time is the loaded birth
                // date once setData has run, or the last date picked.
                val datePicker = MaterialDatePicker.Builder.datePicker()
                    .setTitleText(R.string.dateBirthDay)
                    .setSelection(util.currentCalendarLocalDefault.timeInMillis)
                    .build()
                datePicker.show(this.supportFragmentManager, "d")
                // The selection is stored in the shared calendar, and updateValidation formats
                // that calendar into birthDate. This keeps the shown text and the saved value on
                // the same day. The picker returns UTC midnight millis, which dateOnlyDateUtc
                // formats for display.
                datePicker.addOnPositiveButtonClickListener { datePickerSelection ->
                    util.currentCalendarLocalDefault.timeInMillis = datePickerSelection
                    binding.txtDateProfile.setText(datePickerSelection.let {
                        util.dateTimeUtil.dateOnlyDateUtc.format(it)
                    }?.capitalized())
                }
            }
        }
    }


    /**
     * Hides the soft keyboard using the focused view's window token. It does nothing when no view
     * has focus.
     */
    fun closeKeyBoard() {
        val view = this.currentFocus
        if (view != null) {
            (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    /**
     * Reads every form field, clears old errors, then runs each required-field check in turn.
     * There is no early return, so all empty fields are marked in one pass. School provenance and
     * interior number are not checked. A request is built only when every check passes and a user
     * id is stored.
     */
    private fun updateValidation(){

        // This id is sent as idUserModification on the address, so a save cannot go ahead without
        // it.
        val uuidUser = util.preferences?.getPreference("SMUSERACCESSID")

        val email = binding.txtEmailProfile.text
        val curp = binding.txtCurpProfile.text
        val cellPhone = binding.txtCellPhoneProfile.text
        val schoolProvenanceProfile = binding.txtSchoolProvenanceProfile.text
        // When no radio button is checked, gender is an empty string. Gender is not a required
        // field.
        val gender =  when (binding.grpRadioGender.checkedRadioButtonId) {
            R.id.rdbM -> {"M"}
            R.id.rdbF -> {"F"}
            else -> {""}
        }

        // Errors are cleared first, so a field fixed since the last attempt loses its old message.
        // Only fields that fail again get one.
        binding.txtlayoutEmail.isErrorEnabled = false
        binding.txtlayoutCurpProfile.isErrorEnabled = false
        binding.txtlayoutCellPhoneProfile.isErrorEnabled = false
        binding.txtlayoutSchoolProvenanceProfile.isErrorEnabled = false

        val city = binding.includeAddress.txtCity.text
        val country = binding.includeAddress.txtCountry.text
        val state = binding.includeAddress.txtState.text.toString()
        val postalCode = binding.includeAddress.txtPostalCode.text
        val street = binding.includeAddress.txtStreet.text
        val crosses = binding.includeAddress.txtCrosses.text
        val interiorNumber = binding.includeAddress.txtInteriorNumber.text
        val outNumber = binding.includeAddress.txtOudoorNumber.text

        binding.includeAddress.txtlayoutCity.isErrorEnabled = false
        binding.includeAddress.txtlayouCountry.isErrorEnabled = false
        binding.includeAddress.txtlayouState.isErrorEnabled = false
        binding.includeAddress.txtlayoutPostalCode.isErrorEnabled = false
        binding.includeAddress.txtlayoutStreet.isErrorEnabled = false
        binding.includeAddress.txtlayoutCrosses.isErrorEnabled = false
        binding.includeAddress.txtlayoutOudoorNumber.isErrorEnabled = false
        binding.includeAddress.txtlayoutInteriorNumber.isErrorEnabled = false

        // Each failed check sets this flag to false, and no later check sets it back to true. The
        // email check runs first, so its true branch cannot undo a failure.
        var isValidation:Boolean = true

        when{
            (email.toString().isNotEmpty() || email.toString().trim().isNotEmpty()) -> {
                isValidation = true
            }
            else -> {
                isValidation = false
                binding.txtlayoutEmail.isErrorEnabled = true
                binding.txtlayoutEmail.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.txtlayoutEmail.error = getString(R.string.requiredField)
            }
        }
        when{
            (curp.toString().isEmpty() || curp.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.txtlayoutCurpProfile.isErrorEnabled = true
                binding.txtlayoutCurpProfile.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.txtlayoutCurpProfile.error = getString(R.string.requiredField)
            }
        }
        when{
            (cellPhone.toString().isEmpty() || cellPhone.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.txtlayoutCellPhoneProfile.isErrorEnabled = true
                binding.txtlayoutCellPhoneProfile.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.txtlayoutCellPhoneProfile.error = getString(R.string.requiredField)
            }
        }
        when{
            (city.toString().isEmpty() || city.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.includeAddress.txtlayoutCity.isErrorEnabled = true
                binding.includeAddress.txtlayoutCity.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.includeAddress.txtlayoutCity.error = getString(R.string.requiredField)
            }
        }
        when{
            (country.toString().isEmpty() || country.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.includeAddress.txtlayouCountry.isErrorEnabled = true
                binding.includeAddress.txtlayouCountry.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.includeAddress.txtlayouCountry.error = getString(R.string.requiredField)
            }
        }
        when{
            (state.isEmpty() || state.trim().isEmpty()) -> {
                isValidation = false
                binding.includeAddress.txtlayouState.isErrorEnabled = true
                binding.includeAddress.txtlayouState.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.includeAddress.txtlayouState.error = getString(R.string.requiredField)
            }
        }
        when{
            (postalCode.toString().isEmpty() || postalCode.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.includeAddress.txtlayoutPostalCode.isErrorEnabled = true
                binding.includeAddress.txtlayoutPostalCode.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.includeAddress.txtlayoutPostalCode.error = getString(R.string.requiredField)
            }
        }
        when{
            (street.toString().isEmpty() || street.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.includeAddress.txtlayoutStreet.isErrorEnabled = true
                binding.includeAddress.txtlayoutStreet.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.includeAddress.txtlayoutStreet.error = getString(R.string.requiredField)
            }
        }
        when{
            (crosses.toString().isEmpty() || crosses.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.includeAddress.txtlayoutCrosses.isErrorEnabled = true
                binding.includeAddress.txtlayoutCrosses.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.includeAddress.txtlayoutCrosses.error = getString(R.string.requiredField)
            }
        }
        when{
            (outNumber.toString().isEmpty() || outNumber.toString().trim().isEmpty()) -> {
                isValidation = false
                binding.includeAddress.txtlayoutOudoorNumber.isErrorEnabled = true
                binding.includeAddress.txtlayoutOudoorNumber.setErrorIconDrawable(R.drawable.ic_info_24)
                binding.includeAddress.txtlayoutOudoorNumber.error = getString(R.string.requiredField)
            }
        }


        // If the form is valid but no user id is stored, nothing is sent and no message is given.
        if(isValidation){
            if(!uuidUser.isNullOrEmpty()){
                // idAddress comes from the loaded record's address, or is an empty string when the
                // record had none.
                val address =
                    AddressRequest(
                        idAddress = alumnResponse.address?.idAddress ?: "",
                        city = city.toString(),
                        state = state,
                        country = country.toString(),
                        postalCode = postalCode.toString(),
                        street = street.toString(),
                        streetCrosses = crosses.toString(),
                        intNumber = interiorNumber.toString(),
                        outNumber = outNumber.toString(),
                        idUserModification = uuidUser
                    )
                // The form supplies only gender, birth date, cell phone, email, CURP and school
                // provenance. Every other field is copied from alumnResponse, so the update keeps
                // the values last loaded. suspended and homeDelivery are strings turned into
                // booleans with parseBoolean, which is true only for "true" in any letter case.
                // For example, "TRUE" gives true and "1" gives false.
                val alumn = UpdateAlumnRequest(
                    idAlumn = uuidAlumn,
                    studyProgramId = alumnResponse.studyProgramId,
                    code = alumnResponse.code,
                    lastName = alumnResponse.lastName,
                    motherLastName = alumnResponse.motherLastName,
                    name = alumnResponse.name,
                    gender = gender,
                    birthDate = util.dateTimeUtil.dateTimeZoneInWSUtc.format(util.currentCalendarLocalDefault.timeInMillis),
                    phone = alumnResponse.phone,
                    phoneCel = cellPhone.toString(),
                    email = email.toString(),
                    curp = curp.toString(),
                    suspended = java.lang.Boolean.parseBoolean(alumnResponse.suspended),
                    schoolProvenance = schoolProvenanceProfile.toString(),
                    observations = alumnResponse.observations,
                    idStatusAlumn = alumnResponse.idStatusAlumn,
                    idTutor = alumnResponse.idTutor,
                    idAcademicSetting = alumnResponse.idAcademicSetting,
                    idCampus = alumnResponse.idCampus,
                    homeDelivery = java.lang.Boolean.parseBoolean(alumnResponse.homeDelivery),
                    false,
                    address = address
                )
                updateAlumn(alumn)
            }
        }
    }

    /**
     * Any exception thrown while reading the id or starting the lookup is caught here and ignored.
     */
    private fun init() {
        try {
            // An alumn user edits their own record using the stored user id. Anyone else edits the
            // id passed in the intent. A missing id becomes an empty string, which loadValidation
            // does not look up.
            uuidAlumn = if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
                util.preferences?.getPreference("SMUSERID") ?: ""
            } else {
                intent.getStringExtra("SMALUMNID") ?: ""
            }
            loadValidation()
        } catch (_: Exception) {
        }
    }

    /**
     * Copies the loaded record into the form. A gender other than "M" or "F" leaves the radio
     * buttons unchanged. A null address leaves the address fields as they were.
     */
    private fun setData(){
        binding.txtEmailProfile.setText(alumnResponse.email)
        binding.txtCurpProfile.setText(alumnResponse.curp)
        binding.txtCellPhoneProfile.setText(alumnResponse.phoneCel)
        binding.txtSchoolProvenanceProfile.setText(alumnResponse.schoolProvenance)
        when (alumnResponse.gender) {
            "M" -> {
                binding.rdbM.isChecked = true
                binding.rdbF.isChecked = false
            }
            "F" -> {
                binding.rdbM.isChecked = false
                binding.rdbF.isChecked = true
            }
            else ->{}
        }
        alumnResponse.address?.let { address ->
            binding.includeAddress.txtCity.setText(address.city)
            binding.includeAddress.txtCountry.setText(address.country)
            binding.includeAddress.txtState.setText(address.state)
            binding.includeAddress.txtPostalCode.setText(address.postalCode)
            binding.includeAddress.txtStreet.setText(address.street)
            binding.includeAddress.txtCrosses.setText(address.streetCrosses)
            binding.includeAddress.txtOudoorNumber.setText(address.outNumber)
            binding.includeAddress.txtInteriorNumber.setText(address.intNumber)
        }
        // An empty birth date leaves both the date text and the shared calendar unchanged.
        if(alumnResponse.birthDate.isNotEmpty() && alumnResponse.birthDate.length > 0){
            val date = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(alumnResponse.birthDate)
            // The date is shown as day/month/year with two-digit day and month. A parsed date of 7
            // March 1999 displays as 07/03/1999.
            val birthDate = "${date?.dayOfMonth.toString().padStart(2, '0')}/${date?.monthValue.toString().padStart(2, '0')}/${date?.year.toString()}"
            date?.let {
                // The calendar is set to midnight UTC of that date, the same form the date picker
                // returns, so the picker and the saved value keep the stored day.
                util.currentCalendarLocalDefault.timeInMillis = LocalDate.of(it.year, it.monthValue, it.dayOfMonth)
                    .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            }
            binding.txtDateProfile.setText(birthDate)
        }

    }

    /**
     * Any non-empty id is looked up. An empty id goes to messageStatusCode() with no arguments.
     */
    private fun loadValidation() {
        if ((uuidAlumn.isNotEmpty() && uuidAlumn.isNotEmpty()) || (uuidAlumn.trim().isNotEmpty())) {
            findAlumn(uuidAlumn)
        } else {
            util.resolverMessage?.messageStatusCode()
        }
    }

    /**
     * Loads the record and its address, then fills the form. Save is disabled while the request
     * runs.
     */
    private fun findAlumn(userID : String){
        binding.fabSave.isEnabled = false
        binding.includeLoad.lteLoad.playAnimation()
        // Asking for the Address relation brings the address back with the record, which setData
        // and the address id on save both use.
        val paginationRequest = PaginationRequest(
            includesRelations = mutableListOf(
                "Address",
                "AcademicGroup"
            )
        )
        val findAlumnRequest = FindAlumnRequest(
            idAlumn = userID,
            pagination = paginationRequest
        )
        lifecycleScope.launch {
            var loaded = false
            try {
                // The call runs on the IO dispatcher, and the result comes back on the main thread
                // so the views can be updated.
                val clientResponse = withContext(Dispatchers.IO){
                    servicesWS.alumnServices().findAlumn(findAlumnRequest)
                }
                // The body is parsed before the status is checked, so the server's code is also
                // available on a non-OK response.
                val baseResponse = util.gson.fromJson(clientResponse.result, BaseResponse::class.java)
                when(clientResponse.status){

                    HttpStatusCode.OK -> {
                        when(baseResponse.code){
                            ErrorCode.Successfull -> {
                                // The generic records are turned back into JSON and parsed as
                                // AlumnResponse objects. forEach keeps only the last one, so with
                                // two records the second wins. With none, alumnResponse is
                                // unchanged, loaded stays false and setData refills the form from
                                // the old values.
                                val recordsJson = util.gson.toJson(baseResponse.records)
                                val records = util.gson.fromJson(recordsJson, Array<AlumnResponse>::class.java)
                                records.forEach {
                                    alumnResponse = it
                                }
                                loaded = records.isNotEmpty()
                                setData()
                            }
                            else -> {
                                util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                            }
                        }
                    }
                    else -> {
                        // A non-OK response uses the server's code when it has one. Otherwise the
                        // HTTP status is passed on.
                        if(!baseResponse.code.isNullOrEmpty()){
                            util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                        }else{
                            util.resolverMessage?.messageStatusCode(clientResponse.status)
                        }
                    }
                }
            }catch (e:Exception){
                // Cancellation is rethrown so the coroutine ends when lifecycleScope is cancelled,
                // instead of being reported like a failed call.
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCode()
            }finally {
                // This runs on success, on an error response, on an exception and on
                // cancellation. Save is enabled only once a record has loaded.
                binding.fabSave.isEnabled = loaded
                ltoPause()
            }
        }

    }

    /**
     * Sends the update with the loader shown and Save disabled, so the request cannot be sent
     * twice while it runs. The finally block turns Save back on whatever the outcome, so the user
     * can try again.
     */
    private fun updateAlumn(updatedAlumnRequest: UpdateAlumnRequest){
        ltoPlay()
        binding.fabSave.isEnabled = false
        lifecycleScope.launch {
            try {
                val clientResponse = withContext(Dispatchers.IO){
                    servicesWS.alumnServices().updatedAlumn(updatedAlumnRequest)
                }
                // The update body is parsed as MessageValidationResponse, not BaseResponse, and
                // only its code is used below.
                val baseResponse = util.gson.fromJson(clientResponse.result, MessageValidationResponse::class.java)

                when(clientResponse.status){

                    HttpStatusCode.OK -> {
                        when(baseResponse.code){
                            ErrorCode.Successfull -> {
                                // A success is reported through the same messageStatusCodeSM call
                                // as the server's other codes. The form stays open with the saved
                                // values.
                                util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                            }
                            else -> {
                                util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                            }
                        }

                    }
                    else -> {
                        // As in findAlumn, the server's code is used when present, and the HTTP
                        // status otherwise.
                        if(!baseResponse.code.isNullOrEmpty()){
                            util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                        }else{
                            util.resolverMessage?.messageStatusCode(clientResponse.status)
                        }
                    }
                }
            }catch (e:Exception){
                // Cancellation is rethrown for the same reason as in findAlumn. Any other
                // exception is passed to messageStatusCode() with no arguments.
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCode()
            }finally {
                binding.fabSave.isEnabled = true
                ltoPause()

            }
        }

    }



    /**
     * Starts the loading animation and makes the load overlay visible. ltoPause undoes both.
     */
    private fun ltoPlay(){
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = android.view.View.VISIBLE
    }

    /**
     * Called from both finally blocks, so the overlay is hidden after every request ends,
     * including on error or cancellation.
     */
    private fun ltoPause(){
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = android.view.View.GONE
    }

}
