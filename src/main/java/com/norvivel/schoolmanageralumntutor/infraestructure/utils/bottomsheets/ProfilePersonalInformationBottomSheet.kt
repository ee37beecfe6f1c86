/*
 * Shows a bottom sheet for editing the personal data of either a student or a tutor, and sends the
 * edit to the server. The form is chosen by whether the student record passed in has a non-empty
 * idAlumn, and the other binding stays null for the life of the view. Each form is filled from the
 * passed record and the additional-field rules, then its save button validates the inputs and
 * builds an update request. That request keeps the address and the fields the form does not edit
 * from the passed record, and is posted on a background coroutine. Results return on the main
 * thread to result dialogs, and cancelling after any save attempt asks the listener to reload
 * data.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ProfileUpdateAlumnBottomSheetBinding
import com.norvivel.schoolmanageralumntutor.databinding.ProfileUpdateTutorBottomSheetBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.FormItems.CustomizeItem
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldInfo
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse
import com.norvivel.schoolmanageralumntutor.ui.profile.BottomSheetListener
import io.ktor.http.HttpStatusCode
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All three constructor values have defaults, so a sheet built with only a tutor gets an empty
 * student record; because that record's idAlumn does not differ from the empty string, the tutor
 * form is built. listAdditionalDefault is the list of field rules handed to every fill and
 * validation call for both forms.
 */
class ProfilePersonalInformationBottomSheet (
    val alumn: AlumnResponse = AlumnResponse(),
    val tutor: TutorResponse = TutorResponse(),
    val listAdditionalDefault: MutableList<AdditionalFieldInfo> = mutableListOf()
): BottomSheetDialogFragment() {

    /**
     * Only one of the two bindings is inflated per view, chosen in onCreateView; the other stays
     * null, and both are cleared in onDestroyView.
     */
    private var _bindingAlumn: ProfileUpdateAlumnBottomSheetBinding? = null
    private var _bindingTutor: ProfileUpdateTutorBottomSheetBinding? = null
    /**
     * These accessors throw if read while their binding is null, so each form's methods must only
     * run for the form that was inflated and only while the view exists.
     */
    internal val bAlumn get() = _bindingAlumn!!
    internal val bTutor get() = _bindingTutor!!
    /**
     * The three lateinit helpers are created from the inflated root's context in onCreateView,
     * before either init method runs; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var util: Utilities
    private lateinit var customizeItem: CustomizeItem
    private lateinit var servicesWS : ServicesWS
    /**
     * Reassigned on every dialogMsn call, so it only holds the most recent Dialog created there.
     */
    private lateinit var dialog: Dialog
    private var listener: BottomSheetListener? = null
    /**
     * Set to true as soon as a save request starts, whatever its outcome, so that a later cancel
     * triggers a reload through the listener.
     */
    private var changed = false

    companion object{
        const val TAG = "ModalBottomSheet"
    }

    /**
     * Builds the dialog with a custom theme and a transparent window background so the sheet's own
     * layout shapes what is visible.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.Theme_EditText_Material)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The behavior is only reachable once the dialog is shown and its standard bottom-sheet
        // container exists, so it is configured in the show listener rather than here.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opening fully expanded and skipping the collapsed state means a drag down goes
            // straight to hidden instead of stopping half-open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

        return bottomSheetDialog
    }

    /**
     * The helpers are created before initAlumnUI or initTutorUI because the fill methods use
     * customizeItem and util immediately.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Any non-empty idAlumn selects the student form; an empty one, including the default
        // record, selects the tutor form.
        if(alumn.idAlumn != "") {
            _bindingAlumn = ProfileUpdateAlumnBottomSheetBinding.inflate(inflater, container, false)
            util = Utilities(bAlumn.root.context)
            customizeItem = CustomizeItem(bAlumn.root.context)
            servicesWS = ServicesWS(bAlumn.root.context)
            initAlumnUI()
            return bAlumn.root
        }else{
            _bindingTutor = ProfileUpdateTutorBottomSheetBinding.inflate(inflater, container, false)
            util = Utilities(bTutor.root.context)
            customizeItem = CustomizeItem(bTutor.root.context)
            servicesWS = ServicesWS(bTutor.root.context)
            initTutorUI()
            return bTutor.root
        }
    }

    /**
     * The listener is optional; with none set, onCancel does nothing even after a save.
     */
    fun setListener(list: BottomSheetListener){
        listener = list
    }

    /**
     * Wiring the listeners before filling the data is harmless here because they only act on later
     * clicks.
     */
    private fun initAlumnUI(){
        listenersAlumn()
        setDataAlumn()
    }

    /**
     * Runs only when the sheet is cancelled, for example by back press or an outside tap, and
     * reloads only when a save was attempted since the sheet opened.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (changed) listener?.rechargeData()
    }

    private fun listenersAlumn(){

        // Opens a date picker preselected from the shared calendar in util, which setDataAlumn
        // primes from the stored birth date.
        bAlumn.txtDateProfile.setOnClickListener {

            val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.dateBirthDay)
                .setSelection(util.currentCalendarLocalDefault.timeInMillis)
                .build()

            // The positive listener is attached right after show; it can only fire once the user
            // confirms, so the order does not matter.
            datePickerBuilder.show(parentFragmentManager, "d")
            datePickerBuilder.addOnPositiveButtonClickListener {
                // The chosen millis are written back to the shared calendar, and
                // updateValidationAlumn later reads the birth date from that calendar, not from
                // the text shown in the field.
                util.currentCalendarLocalDefault.timeInMillis = it
                val date = util.dateTimeUtil.dateOnlyDateUtc.format(it)
                bAlumn.txtDateProfile.setText(date.capitalized())
            }
        }

        // Saving always goes through validation first; updateAlumn is never called directly from a
        // click.
        bAlumn.save.setOnClickListener {
            updateValidationAlumn()
        }
    }

    /**
     * Collects the form values, stops at the first failed rule, then builds an UpdateAlumnRequest
     * that mixes edited fields with values copied unchanged from the passed student record.
     */
    private fun updateValidationAlumn(){
        // The stored user access id is needed for idUserCreation on the address; it is only
        // checked after all form validations, so a missing id ends the save silently with no
        // message.
        val useID = util.preferences?.getPreference("SMUSERACCESSID")
        val setName = bAlumn.txtNameProfile.text.toString()
        val setLastName = bAlumn.txtLastNameProfile.text.toString()
        val setMotherLastName = bAlumn.txtLastMotherNameProfile.text.toString()
        val setBirthDate = bAlumn.txtDateProfile.text.toString()
        val setEmail = bAlumn.txtEmailProfile.text.toString()
        val setCurp = bAlumn.txtCurpProfile.text.toString()
        val setPhone = bAlumn.txtPhoneProfile.text.toString()
        val setCellPhone = bAlumn.txtCellPhoneProfile.text.toString()
        val setSchoolProvenance = bAlumn.txtSchoolProvenanceProfile.text.toString()
        var setGender = ""
        var setBirthDateWs = ""

        // Maps the checked radio button to the gender code, and gives an empty string when neither
        // is checked, for example when the group was never set.
        setGender = when (bAlumn.grpRadioGender.checkedRadioButtonId) {
            R.id.rdbF -> {
                "F"
            }
            R.id.rdbM -> {
                "M"
            }
            else -> {
                ""
            }
        }

        // When several rules share the name "Genero", lastOrNull makes the last one win; gender is
        // only enforced when such a rule exists and is marked required by either flag.
        val validGender = listAdditionalDefault.lastOrNull { it.name == "Genero" }
        if(validGender != null && (validGender.isRequiredDefault || validGender.isRequired) && setGender.isEmpty()){
            dialogMsn("Campo género requerido", bAlumn.root.context)
            return
        }

        // Each check returns false to abort the save, so only the first failing field is reported;
        // the order here is the order in which the user sees problems.
        if(!customizeItem.ValidateRequiredInputText("Nombre", bAlumn.txtNameProfile, bAlumn.txtlayoutNameProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Apellido paterno", bAlumn.txtLastNameProfile, bAlumn.txtlayoutLastNameProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Apellido materno", bAlumn.txtLastMotherNameProfile, bAlumn.txtlayoutLastMotherNameProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Teléfono", bAlumn.txtPhoneProfile, bAlumn.txtlayoutPhoneProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Celular", bAlumn.txtCellPhoneProfile, bAlumn.txtlayoutCellPhoneProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Correo electrónico", bAlumn.txtEmailProfile, bAlumn.txtlayoutEmail, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Fecha de nacimiento", bAlumn.txtDateProfile, bAlumn.txtlayoutDateProfile, false, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("CURP", bAlumn.txtCurpProfile, bAlumn.txtlayoutCurpProfile, false, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Escuela de procedencia", bAlumn.txtSchoolProvenanceProfile, bAlumn.txtlayoutSchoolProvenanceProfile, false, listAdditionalDefault)) return

        // Address values come from the passed record, not the form, so the existing address is
        // sent back unchanged; with no address, every part is sent as an empty string.
        val setCountry = alumn.address?.country ?: ""
        val setState = alumn.address?.state ?: ""
        val setCity = alumn.address?.city ?: ""
        val setStreet = alumn.address?.street ?: ""
        val setStreetCrosses = alumn.address?.streetCrosses ?: ""
        val setPostalCode = alumn.address?.postalCode ?: ""
        val setOutNumber = alumn.address?.outNumber ?: ""
        val setIntNumber = alumn.address?.intNumber ?: ""

        if(useID.isNullOrEmpty()) return

        val setIdAddress = if(alumn.address != null) alumn.address!!.idAddress else ""
        // The stored admission date is parsed with the custom pattern and reformatted with a
        // numeric offset, for example a +0000 suffix for UTC; OffsetDateTime.parse throws if the
        // stored text does not match that pattern.
        val setDateAdmission = if(alumn.dateAdmission != ""){
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z Z")
            val dateTime = OffsetDateTime.parse(alumn.dateAdmission, formatter)
            dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
        }else{
            ""
        }
        val setIdAlumnRequest = alumn.idAlumn
        // With a non-empty date field, the birth date sent is the shared calendar formatted for
        // the service; with an empty field, birthDate is sent as an empty string.
        if(setBirthDate.isNotEmpty() || setBirthDate.trim().isNotEmpty()){
            setBirthDateWs = util.dateTimeUtil.dateTimeZoneInWSUtc.format(util.currentCalendarLocalDefault.timeInMillis)
        }
        val addressRequest = AddressRequest(
            idAddress = setIdAddress,
            city = setCity,
            state = setState,
            country = setCountry,
            postalCode = setPostalCode,
            street = setStreet,
            streetCrosses = setStreetCrosses,
            intNumber = setIntNumber,
            outNumber = setOutNumber,
            idUserCreation = useID
        )

        // These values are not editable in this form; they are copied from the passed record so
        // the update does not overwrite them with defaults.
        val setStudyProgramId = alumn.studyProgramId
        val setCode = alumn.code
        val setSuspended = alumn.suspended.toBoolean()
        val setObservations =  alumn.observations
        val setIdStatusAlumn =  alumn.idStatusAlumn
        val setIdTutorRequest = alumn.idTutor
        val setIdAcademicSetting = alumn.idAcademicSetting
        val setIdCampus = alumn.idCampus
        val setHomeDelivery = alumn.homeDelivery.toBoolean()
        val setCountryCode = alumn.countryCode

        val updateRequest = UpdateAlumnRequest(
            idAlumn = setIdAlumnRequest,
            studyProgramId = setStudyProgramId,
            code = setCode,
            lastName = setLastName,
            motherLastName = setMotherLastName,
            name = setName,
            gender = setGender,
            birthDate = setBirthDateWs,
            phone = setPhone,
            phoneCel = setCellPhone,
            email = setEmail,
            curp = setCurp,
            suspended = setSuspended,
            schoolProvenance = setSchoolProvenance,
            observations = setObservations,
            idStatusAlumn = setIdStatusAlumn,
            idTutor = setIdTutorRequest,
            idAcademicSetting = setIdAcademicSetting,
            idCampus = setIdCampus,
            homeDelivery = setHomeDelivery,
            address = addressRequest,
            countryCode = setCountryCode,
            dateAdmission = setDateAdmission
        )
        updateAlumn(updateRequest)
    }

    /**
     * Disables and dims the save button before the request, so repeated taps cannot start a second
     * update while one is in flight.
     */
    private fun updateAlumn(setAlumn: UpdateAlumnRequest) {

        bAlumn.save.isEnabled = false
        bAlumn.save.alpha = 0.5f

        // Marked before the call completes, so even a failed or abandoned save causes a reload on
        // cancel.
        changed = true

        // The scope is not tied to the fragment's lifecycle, so the work can finish after the view
        // is gone; the binding null checks below guard against that.
        CoroutineScope(Dispatchers.IO).launch {
            val useData = servicesWS.alumnServices().updatedAlumn(setAlumn)
            // The response body is parsed before the status is checked, so success and failure
            // branches both get the server's message object.
            val useGson = util.gson.fromJson(useData.result, MessageValidationResponse::class.java)
            // Only an OK status with the Successfull code shows the success result; an OK status
            // with any other code takes neither branch, so nothing is shown and the button stays
            // disabled.
            if (useData.status == HttpStatusCode.OK) {
                if (useGson.code == ErrorCode.Successfull) {
                    withContext(Dispatchers.Main) {
                        // onDestroyView nulls the binding, so this check skips the result UI when
                        // the sheet's view was destroyed while the request ran.
                        if(_bindingAlumn == null) return@withContext
                        onAlumnUpdated(useGson)
                    }
                }
            }else{
                withContext(Dispatchers.Main){
                    if(_bindingAlumn == null) return@withContext
                    // Falls back to an empty response object when parsing yields null, so the
                    // failure result always receives a non-null message.
                    onAlumnUpdateFailed(useGson ?: MessageValidationResponse())
                }
            }
        }
    }

    /**
     * Passes this sheet and the parsed message to the success result, which is shown on the main
     * thread.
     */
    private fun onAlumnUpdated(message: MessageValidationResponse){
        UpdateAlumnSuccessResult(this, message).show()
    }

    private fun onAlumnUpdateFailed(message: MessageValidationResponse){
        UpdateAlumnFailureResult(this, message).show()
    }

    /**
     * Fills every field through the shared rule list, then overrides the birth date when the
     * record has one; the save or lock view is chosen by the edit permission for this student.
     */
    private fun setDataAlumn(){
        // Both views are hidden first, so exactly one of them ends up visible after the permission
        // check.
        bAlumn.clLockSave.visibility = View.GONE
        bAlumn.save.visibility = View.GONE
        val setPermissionUpdate = PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_ALUMN_EDIT", alumn.idAlumn)
        if(!setPermissionUpdate){
            bAlumn.clLockSave.visibility = View.VISIBLE
        }else{
            bAlumn.save.visibility = View.VISIBLE
        }
        // Text fields are passed freshly created, unattached radio buttons and label so the shared
        // method's radio-button slots have something to receive; the gender call below does the
        // reverse with a throwaway text input.
        customizeItem.SetDataInputText("Nombre",
            bAlumn.txtNameProfile,
            bAlumn.txtlayoutNameProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.name,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Apellido paterno",
            bAlumn.txtLastNameProfile,
            bAlumn.txtlayoutLastNameProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.lastName,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Apellido materno",
            bAlumn.txtLastMotherNameProfile,
            bAlumn.txtlayoutLastMotherNameProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.motherLastName,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Teléfono",
            bAlumn.txtPhoneProfile,
            bAlumn.txtlayoutPhoneProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.phone,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Celular",
            bAlumn.txtCellPhoneProfile,
            bAlumn.txtlayoutCellPhoneProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.phoneCel,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Correo electrónico",
            bAlumn.txtEmailProfile,
            bAlumn.txtlayoutEmail,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.email,
            listAdditionalDefault)

        // The birth date is first set with an empty value so the field's rules apply even when no
        // date is stored; it is set again below when one exists.
        customizeItem.SetDataInputText("Fecha de nacimiento",
            bAlumn.txtDateProfile,
            bAlumn.txtlayoutDateProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            "",
            listAdditionalDefault)

        customizeItem.SetDataInputText("CURP",
            bAlumn.txtCurpProfile,
            bAlumn.txtlayoutCurpProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.curp,
            listAdditionalDefault)

        // Gender uses the real radio buttons and label from the layout, male before female, with a
        // detached text input and layout filling the unused slots.
        customizeItem.SetDataInputText("Genero",
            TextInputEditText(bAlumn.root.context),
            TextInputLayout(bAlumn.root.context),
            bAlumn.rdbM,
            bAlumn.rdbF,
            bAlumn.tvGender,
            alumn.gender,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Escuela de procedencia",
            bAlumn.txtSchoolProvenanceProfile,
            bAlumn.txtlayoutSchoolProvenanceProfile,
            RadioButton(bAlumn.root.context),
            RadioButton(bAlumn.root.context),
            TextView(bAlumn.root.context),
            alumn.schoolProvenance,
            listAdditionalDefault)

        // Builds a dd/MM/yyyy string by zero-padding day and month, so day 7 of month 3 becomes
        // "07/03" followed by the year; if parsing yields null, each part is the text null and the
        // calendar keeps its previous value.
        if(alumn.birthDate.isNotEmpty()){
            val dateTime = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(alumn.birthDate)
            var day = dateTime?.dayOfMonth.toString()
            if(day.length < 2) day = "0$day"
            var month = dateTime?.monthValue.toString()
            if(month.length < 2) month = "0${month}"
            val year = dateTime?.year.toString()
            val setDate = "$day/$month/$year"

            dateTime?.let {
                // The calendar is set to midnight UTC of that date, the same form the date picker
                // returns, so the picker and the saved value keep the stored day.
                util.currentCalendarLocalDefault.timeInMillis = LocalDate.of(it.year, it.monthValue, it.dayOfMonth)
                    .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            }

            customizeItem.SetDataInputText("Fecha de nacimiento",
                bAlumn.txtDateProfile,
                bAlumn.txtlayoutDateProfile,
                RadioButton(bAlumn.root.context),
                RadioButton(bAlumn.root.context),
                TextView(bAlumn.root.context),
                setDate,
                listAdditionalDefault)
        }
    }

    /**
     * Fills the tutor form before wiring its listeners, the reverse of the student order, which is
     * fine since listeners only act on clicks.
     */
    private fun initTutorUI(){
        setDataTutor()
        listenersTutor()
    }

    /**
     * Works like listenersAlumn on the tutor layout, sharing the same calendar in util as the
     * source and target of the picked date.
     */
    private fun listenersTutor(){
        bTutor.txtDateProfile.setOnClickListener {
            val datePickerBuilder = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.dateBirthDay)
                .setSelection(util.currentCalendarLocalDefault.timeInMillis)
                .build()

            datePickerBuilder.show(parentFragmentManager, "d")
            datePickerBuilder.addOnPositiveButtonClickListener {
                util.currentCalendarLocalDefault.timeInMillis = it
                val date = util.dateTimeUtil.dateOnlyDateUtc.format(it)
                bTutor.txtDateProfile.setText(date.capitalized())
            }
        }
        bTutor.save.setOnClickListener {
            updateValidationTutor()
        }
    }

    /**
     * Mirrors updateValidationAlumn for the tutor form, without the school field, and builds an
     * UpdateTutorRequest whose code, observations and address come from the passed tutor record.
     */
    private fun updateValidationTutor(){
        // As in the student path, a missing or empty access id ends the save silently, and only
        // after every form check has passed.
        val useID = util.preferences?.getPreference("SMUSERACCESSID")
        val setName = bTutor.txtNameProfile.text.toString()
        val setLastName = bTutor.txtLastNameProfile.text.toString()
        val setMotherLastName = bTutor.txtLastMotherNameProfile.text.toString()
        val setPhone = bTutor.txtPhoneProfile.text.toString()
        val setCellPhone = bTutor.txtCellPhoneProfile.text.toString()
        val setEmail = bTutor.txtEmailProfile.text.toString()
        val setBirthDate = bTutor.txtDateProfile.text.toString()
        val setCurp = bTutor.txtCurpProfile.text.toString()
        var setGender = ""
        var setBirthDateWs = ""

        // The tutor layout uses its own radio ids; no selection gives an empty gender code.
        setGender = when (bTutor.grpRadioGenderTutor.checkedRadioButtonId) {
            R.id.rdbFTutor -> {
                "F"
            }
            R.id.rdbMTutor -> {
                "M"
            }
            else -> {
                ""
            }
        }

        // The gender rule lookup is the same as for the student form: the last "Genero" rule
        // decides, and it applies only when marked required.
        val validGender = listAdditionalDefault.lastOrNull { it.name == "Genero" }
        if(validGender != null && (validGender.isRequiredDefault || validGender.isRequired) && setGender.isEmpty()){
            dialogMsn("Campo género requerido", bTutor.root.context)
            return
        }

        // Each check returns false to stop the save at the first failing field; the tutor form has
        // no school field to check.
        if(!customizeItem.ValidateRequiredInputText("Nombre", bTutor.txtNameProfile, bTutor.txtlayoutNameProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Apellido paterno", bTutor.txtLastNameProfile, bTutor.txtlayoutLastNameProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Apellido materno", bTutor.txtLastMotherNameProfile, bTutor.txtlayoutLastMotherNameProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Teléfono", bTutor.txtPhoneProfile, bTutor.txtlayoutPhoneProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Celular", bTutor.txtCellPhoneProfile, bTutor.txtlayoutCellPhoneProfile, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Correo electrónico", bTutor.txtEmailProfile, bTutor.txtlayoutEmail, true, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("Fecha de nacimiento", bTutor.txtDateProfile, bTutor.txtlayoutDateProfile, false, listAdditionalDefault)) return
        if(!customizeItem.ValidateRequiredInputText("CURP", bTutor.txtCurpProfile, bTutor.txtlayoutCurpProfile, false, listAdditionalDefault)) return

        // As with the student, the address is echoed back from the record, and every part becomes
        // an empty string when there is no address.
        val setCountry = tutor.address?.country ?: ""
        val setState = tutor.address?.state ?: ""
        val setCity = tutor.address?.city ?: ""
        val setStreet = tutor.address?.street ?: ""
        val setStreetCrosses = tutor.address?.streetCrosses ?: ""
        val setPostalCode = tutor.address?.postalCode ?: ""
        val setOutNumber = tutor.address?.outNumber ?: ""
        val setIntNumber = tutor.address?.intNumber ?: ""

        if(useID.isNullOrEmpty()) return

        val setIdAddress = if(tutor.address != null) tutor.address!!.idAddress else ""
        val setIdTutor = tutor.idTutor

        // The sent birth date comes from the shared calendar, primed by setDataTutor or updated by
        // the picker; an empty field sends an empty string.
        if(setBirthDate.isNotEmpty() || setBirthDate.trim().isNotEmpty()){
            setBirthDateWs = util.dateTimeUtil.dateTimeZoneInWSUtc.format(util.currentCalendarLocalDefault.timeInMillis)
        }

        val setCode = tutor.code
        val setObservations = tutor.observations

        val addressRequest = AddressRequest(
            idAddress = setIdAddress,
            city = setCity,
            state = setState,
            country = setCountry,
            postalCode = setPostalCode,
            street = setStreet,
            streetCrosses = setStreetCrosses,
            intNumber = setIntNumber,
            outNumber = setOutNumber,
            idUserCreation = useID
        )

        val updateRequest = UpdateTutorRequest(
            idTutor = setIdTutor,
            code = setCode,
            lastName = setLastName,
            motherLastName = setMotherLastName,
            name = setName,
            gender = setGender,
            birthDate = setBirthDateWs,
            phone = setPhone,
            phoneCel = setCellPhone,
            email = setEmail,
            curp = setCurp,
            observations = setObservations,
            address = addressRequest
        )
        // The active flag is not a constructor argument, so it is set on the built request before
        // sending; every tutor update sends it as true.
        updateRequest.active = true

        updateTutor(updateRequest)
    }

    /**
     * Shows an alert with the given message and a single accept button; the gender checks use it
     * to report a missing required selection.
     */
    fun dialogMsn(msn: String = "", cont: Context) {
        dialog = Dialog(cont)
        val builder = androidx.appcompat.app.AlertDialog.Builder(cont)
            .setPositiveButton(R.string.acept) { _, _ ->
                closeKeyBoard()
                dialog.dismiss()
            }

        val alertDialog = builder.create()
        alertDialog.setMessage(msn)
        alertDialog.show()
    }

    /**
     * The cast throws if the fragment has no activity, and requireView throws if the view is gone,
     * so this must only run while the sheet is displayed.
     */
    fun closeKeyBoard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }

    /**
     * Same flow as updateAlumn on the tutor binding: the button is disabled and dimmed, the change
     * flag is set, and the request runs on IO with results handled on the main thread.
     */
    private fun updateTutor(setTutor: UpdateTutorRequest) {

        bTutor.save.isEnabled = false
        bTutor.save.alpha = 0.5f

        changed = true

        CoroutineScope(Dispatchers.IO).launch {
            val useDataDetail = servicesWS.tutorServices().updateTutor(setTutor)
            val useDataGsonDetail = util.gson.fromJson(useDataDetail.result, MessageValidationResponse::class.java)
            if (useDataDetail.status == HttpStatusCode.OK) {
                // As for the student, an OK status with a code other than Successfull takes
                // neither branch, leaving the save button disabled.
                if (useDataGsonDetail.code == ErrorCode.Successfull) {
                    withContext(Dispatchers.Main) {
                        // Skips the result UI when the tutor binding was cleared by onDestroyView
                        // while the request was in flight.
                        if(_bindingTutor == null) return@withContext
                        onTutorUpdated(useDataGsonDetail)
                    }
                }
            }else{
                withContext(Dispatchers.Main) {
                    if(_bindingTutor == null) return@withContext
                    // An empty response object stands in when the body could not be parsed, so the
                    // failure result always gets a message.
                    onTutorUpdateFailed(useDataGsonDetail ?: MessageValidationResponse())
                }
            }
        }
    }

    /**
     * Passes this sheet and the parsed message to the tutor success result.
     */
    private fun onTutorUpdated(message: MessageValidationResponse){
        UpdateTutorSuccessResult(this, message).show()
    }

    private fun onTutorUpdateFailed(message: MessageValidationResponse){
        UpdateTutorFailureResult(this, message).show()
    }

    /**
     * Fills the tutor fields through the same rule list as the student form; the tutor sheet never
     * checks edit permission and shows no school field.
     */
    private fun setDataTutor(){
        customizeItem.SetDataInputText("Nombre",
            bTutor.txtNameProfile,
            bTutor.txtlayoutNameProfile,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            tutor.name,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Apellido paterno",
            bTutor.txtLastNameProfile,
            bTutor.txtlayoutLastNameProfile,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            tutor.lastName,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Apellido materno",
            bTutor.txtLastMotherNameProfile,
            bTutor.txtlayoutLastMotherNameProfile,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            tutor.motherLastName,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Teléfono",
            bTutor.txtPhoneProfile,
            bTutor.txtlayoutPhoneProfile,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            tutor.phone,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Celular",
            bTutor.txtCellPhoneProfile,
            bTutor.txtlayoutCellPhoneProfile,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            tutor.phoneCel,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Correo electrónico",
            bTutor.txtEmailProfile,
            bTutor.txtlayoutEmail,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            tutor.email,
            listAdditionalDefault)

        customizeItem.SetDataInputText("Fecha de nacimiento",
            bTutor.txtDateProfile,
            bTutor.txtlayoutDateProfile,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            "",
            listAdditionalDefault)

        customizeItem.SetDataInputText("CURP",
            bTutor.txtCurpProfile,
            bTutor.txtlayoutCurpProfile,
            RadioButton(bTutor.root.context),
            RadioButton(bTutor.root.context),
            TextView(bTutor.root.context),
            tutor.curp,
            listAdditionalDefault)

        // Gender uses the tutor layout's real radio buttons, male first, with a detached text
        // input and layout in the unused slots.
        customizeItem.SetDataInputText("Genero",
            TextInputEditText(bTutor.root.context),
            TextInputLayout(bTutor.root.context),
            bTutor.rdbMTutor,
            bTutor.rdbFTutor,
            bTutor.tvGender,
            tutor.gender,
            listAdditionalDefault)

        // Same formatting as the student form: day 7 of month 3 becomes "07/03/" plus the year,
        // and the shared calendar is set to UTC midnight of that day for the picker and the save.
        if(tutor.birthDate.isNotEmpty()){
            val dateTime = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(tutor.birthDate)
            var day = dateTime?.dayOfMonth.toString()
            if(day.length < 2) day = "0$day"
            var month = dateTime?.monthValue.toString()
            if(month.length < 2) month = "0${month}"
            val year = dateTime?.year.toString()
            val setDate = "$day/$month/$year"

            dateTime?.let {
                util.currentCalendarLocalDefault.timeInMillis = LocalDate.of(it.year, it.monthValue, it.dayOfMonth)
                    .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            }

            customizeItem.SetDataInputText("Fecha de nacimiento",
                bTutor.txtDateProfile,
                bTutor.txtlayoutDateProfile,
                RadioButton(bTutor.root.context),
                RadioButton(bTutor.root.context),
                TextView(bTutor.root.context),
                setDate,
                listAdditionalDefault)
        }
    }

    /**
     * Clearing both bindings lets the background save coroutines detect that the view is gone and
     * skip their UI work instead of touching destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _bindingAlumn = null
        _bindingTutor = null
    }
}
