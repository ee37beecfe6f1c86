/*
 * Presents a bottom sheet form for editing the postal address of either a student (alumn) record
 * or a tutor record; it takes the tutor path whenever the alumn passed in has an empty id. On view
 * creation it builds its helpers, starts loading the list of states as suggestions for the state
 * field, and fills the eight address fields from the stored address. Pressing save validates the
 * fields in a fixed order, copies the record's other fields into an update request with the typed
 * address, and sends it on a background coroutine. Any save attempt marks the sheet as changed, so
 * cancelling it afterwards asks the listener to reload its data.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ProfileUpdateAddressAlumnBottomSheetBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.FormItems.CustomizeItem
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.UpdateTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AddressRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldInfo
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.StatesRespose
import com.norvivel.schoolmanageralumntutor.ui.profile.BottomSheetListener
import io.ktor.http.HttpStatusCode
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor defaults to empty records, so a caller normally supplies only one of them. An
 * alumn with a non-empty idAlumn selects the student path, and the tutor is then ignored.
 * listAdditionalDefault is passed to every field setup and validation call in both paths.
 */
class ProfileAddressInformationBottomSheet(val alumn: AlumnResponse = AlumnResponse(), val tutor: TutorResponse = TutorResponse(), var listAdditionalDefault: List<AdditionalFieldInfo> = mutableListOf()): BottomSheetDialogFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: ProfileUpdateAddressAlumnBottomSheetBinding? = null

    private lateinit var customizeItem: CustomizeItem
    /**
     * Non-null accessor for the binding. It throws if read before onCreateView or after
     * onDestroyView, which is why the network callbacks check _binding before touching views.
     */
    internal val b get() = _binding!!
    private var listener: BottomSheetListener? = null
    /**
     * Assigned in onCreateView from the root view's context; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var servicesWS: ServicesWS

    private lateinit var util: Utilities
    /**
     * Becomes true as soon as an update request is sent, whatever the outcome, and is never reset.
     * onCancel reads it to decide whether a reload is needed.
     */
    private var changed = false

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(list: BottomSheetListener) {
        listener = list
    }

    /**
     * DialogFragment calls onCancel when the user backs out or taps outside the sheet, not on a
     * programmatic dismiss. So the reload happens only on a user cancel that follows at least one
     * save attempt.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if(changed){
            listener?.rechargeData()
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog with the app's Theme_EditText_Material style instead of the default
        // bottom sheet theme.
        val dialog = BottomSheetDialog(requireContext(),R.style.Theme_EditText_Material)
        // Makes the window background transparent, so only the sheet layout's own background is
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The design_bottom_sheet container exists only once the dialog is shown, so its behavior
        // is adjusted inside the show listener rather than here.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Opens the sheet fully expanded. skipCollapsed makes a downward drag hide the sheet
            // instead of stopping at the collapsed height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must be inflated first, because the three helpers below are built from its
        // root context.
        _binding = ProfileUpdateAddressAlumnBottomSheetBinding.inflate(inflater,container,false)
        customizeItem = CustomizeItem(b.root.context)
        util = Utilities(b.root.context)
        servicesWS = ServicesWS(b.root.context)

        // Must run after util and customizeItem exist, since the field setup and the states
        // request both use them.
        initAlumnUI()

        return b.root
    }
    /**
     * Starts the asynchronous states load, wires save to the matching update path, and fills the
     * fields. The fill step also sets the calendar that the save step later formats into the birth
     * date.
     */
    private fun initAlumnUI() {
        findStates()

        // An empty alumn id means the sheet edits the tutor's address
        b.save.setOnClickListener {
            if(alumn.idAlumn.isEmpty()){
                updateValidationTutor()
            }else{
                updateValidationAlumn()
            }
        }
        if(alumn.idAlumn.isEmpty()){
            setDataTutor()
        }else{
            setDataAlumn()
        }
    }
    /**
     * Validates the eight fields, then builds an UpdateTutorRequest from the stored tutor plus the
     * typed address and passes it to updateTutor.
     */
    private fun updateValidationTutor(){
        // The stored access id is sent as the modifying user. If it is null or empty, validation
        // still runs, but no request is built or sent and nothing is shown.
        var preference = util.preferences?.getPreference("SMUSERACCESSID")
        // The field text is captured before validation, so the request carries exactly what was
        // typed when save was pressed.
        val city = "${b.txtCity.text}"
        val country = "${b.txtCountry.text}"
        val state = "${b.txtState.text}"
        val postalCode = "${b.txtPostalCode.text}"
        val street = "${b.txtStreet.text}"
        val streetCrosses = "${b.txtCrosses.text}"
        val outNumber =  "${b.txtOudoorNumber.text}"
        val intNumber =  "${b.txtInteriorNumber.text}"
        // Each check runs only if every earlier one passed, so validation stops at the first
        // failing field. The order is city, country, state, postal code, street, crosses, outdoor
        // number, interior number.
        if (customizeItem.ValidateRequiredInputText("Ciudad", b.txtCity, b.txtlayoutCity, false, listAdditionalDefault)){
            if (customizeItem.ValidateRequiredInputText("País", b.txtCountry, b.txtlayouCountry, false, listAdditionalDefault)){
                if (customizeItem.ValidateRequiredInputText("Estado", b.txtState, b.txtlayouState, false, listAdditionalDefault)){
                    if (customizeItem.ValidateRequiredInputText("Código postal", b.txtPostalCode, b.txtlayoutPostalCode, false, listAdditionalDefault)){
                        if (customizeItem.ValidateRequiredInputText("Calle", b.txtStreet, b.txtlayoutStreet, false, listAdditionalDefault)){
                            if (customizeItem.ValidateRequiredInputText("Cruzamientos", b.txtCrosses, b.txtlayoutCrosses, false, listAdditionalDefault)){
                                if (customizeItem.ValidateRequiredInputText("Número exterior", b.txtOudoorNumber, b.txtlayoutOudoorNumber, false, listAdditionalDefault)){
                                    if (customizeItem.ValidateRequiredInputText("Número interior", b.txtInteriorNumber, b.txtlayoutInteriorNumber, false, listAdditionalDefault)){
                                        if(!preference.isNullOrEmpty()){

                                            val idTutor = tutor.idTutor
                                            val name = tutor.name
                                            var lastName = tutor.lastName

                                            val phone = tutor.phone
                                            val phoneCel = tutor.phoneCel
                                            val email = tutor.email
                                            var gender = tutor.gender
                                            var curp = tutor.curp
                                            var observations = tutor.observations
                                            var tutorCode = tutor.code

                                            var motherLastName = tutor.motherLastName

                                            // Stays empty when the tutor has no stored address;
                                            // otherwise the existing address id is sent with the
                                            // new values.
                                            var idAddress = ""

                                            if(tutor.address != null){
                                                idAddress = tutor.address!!.idAddress

                                            }
                                            // Only idUserModification is named; the rest go in
                                            // positional order, so any reordering of
                                            // AddressRequest's parameters must be mirrored here.
                                            val alumnAddress = AddressRequest (idAddress,city,state,country,postalCode,street,streetCrosses,intNumber,outNumber, idUserModification = preference)
                                            var birthDate = ""
                                            // The birth date is not copied from the tutor's
                                            // string. When that string is non-empty, it is
                                            // formatted from util.currentCalendarLocalDefault,
                                            // which setDataTutor set to the parsed year, month and
                                            // day. An empty stored birth date is sent as an empty
                                            // string.
                                            if (tutor.birthDate.isNotEmpty() || tutor.birthDate.trim().isNotEmpty()){
                                                val sdf = util.dateTimeUtil.dateTimeZoneInWSUtc
                                                birthDate = sdf.format(
                                                    util.currentCalendarLocalDefault.timeInMillis
                                                )
                                            }
                                            val register = UpdateTutorRequest(idTutor,tutorCode,lastName,motherLastName,name,gender,birthDate,phone,phoneCel,email,curp,observations,alumnAddress)

                                            // active is not a constructor argument of
                                            // UpdateTutorRequest, so it is assigned afterwards to
                                            // carry the tutor's current value.
                                            register.active = tutor.active

                                            // Runs only when every field passed validation and an
                                            // access id exists.
                                            updateTutor(register)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Fills the eight address fields for the tutor path and seeds the shared calendar from the
     * tutor's birth date. Unlike setDataAlumn, it leaves the visibility of the save controls
     * unchanged.
     */
    private fun setDataTutor(){

        // If the stored birth date cannot be parsed, the result is null and the calendar keeps
        // whatever value it already had.
        val calAux= util.dateTimeFormatWS.dateTimeStringToLocalDateTime(tutor.birthDate)

        calAux?.let {
            // LocalDateTime months run from 1 to 12, while Calendar months start at 0, so
            // monthValue 3 is stored as 2. Only year, month and day are set; the other calendar
            // fields keep their values.
            util.currentCalendarLocalDefault.set(
                calAux.year,
                calAux.monthValue - 1,
                calAux.dayOfMonth
            )
        }
        // The RadioButton and TextView instances below are created only to fill SetDataInputText's
        // parameters; they are never added to this sheet's layout.
        val ctx = b.root.context

        // First pass: every field goes through SetDataInputText with an empty value, so each one
        // is set up even when the tutor has no address.
        customizeItem.SetDataInputText(
            "Ciudad",
            b.txtCity,
            b.txtlayoutCity,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "País",
            b.txtCountry,
            b.txtlayouCountry,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Estado",
            b.txtState,
            b.txtlayouState,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Código postal",
            b.txtPostalCode,
            b.txtlayoutPostalCode,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Calle",
            b.txtStreet,
            b.txtlayoutStreet,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Cruzamientos",
            b.txtCrosses,
            b.txtlayoutCrosses,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Número exterior",
            b.txtOudoorNumber,
            b.txtlayoutOudoorNumber,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Número interior",
            b.txtInteriorNumber,
            b.txtlayoutInteriorNumber,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        // Second pass: when an address exists, each field is run through SetDataInputText again
        // with the stored value, replacing the empty value from the first pass.
        if(tutor.address != null){
            customizeItem.SetDataInputText(
                "Ciudad",
                b.txtCity,
                b.txtlayoutCity,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.city,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "País",
                b.txtCountry,
                b.txtlayouCountry,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.country,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Estado",
                b.txtState,
                b.txtlayouState,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.state,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Código postal",
                b.txtPostalCode,
                b.txtlayoutPostalCode,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.postalCode,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Calle",
                b.txtStreet,
                b.txtlayoutStreet,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.street,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Cruzamientos",
                b.txtCrosses,
                b.txtlayoutCrosses,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.streetCrosses,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Número exterior",
                b.txtOudoorNumber,
                b.txtlayoutOudoorNumber,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.outNumber,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Número interior",
                b.txtInteriorNumber,
                b.txtlayoutInteriorNumber,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                tutor.address!!.intNumber,
                listAdditionalDefault
            )
        }


    }
    /**
     * Same validation chain and access-id gate as the tutor path. On success it copies the alumn's
     * remaining fields into an UpdateAlumnRequest with the typed address and passes it to
     * updateAlumn.
     */
    private fun updateValidationAlumn(){
        var preference = util.preferences?.getPreference("SMUSERACCESSID")
        val city = "${b.txtCity.text}"
        val country = "${b.txtCountry.text}"
        val state = "${b.txtState.text}"
        val postalCode = "${b.txtPostalCode.text}"
        val street = "${b.txtStreet.text}"
        val streetCrosses = "${b.txtCrosses.text}"
        val outNumber =  "${b.txtOudoorNumber.text}"
        val intNumber =  "${b.txtInteriorNumber.text}"
        if (customizeItem.ValidateRequiredInputText("Ciudad", b.txtCity, b.txtlayoutCity, false, listAdditionalDefault)){
            if (customizeItem.ValidateRequiredInputText("País", b.txtCountry, b.txtlayouCountry, false, listAdditionalDefault)){
                if (customizeItem.ValidateRequiredInputText("Estado", b.txtState, b.txtlayouState, false, listAdditionalDefault)){
                    if (customizeItem.ValidateRequiredInputText("Código postal", b.txtPostalCode, b.txtlayoutPostalCode, false, listAdditionalDefault)){
                        if (customizeItem.ValidateRequiredInputText("Calle", b.txtStreet, b.txtlayoutStreet, false, listAdditionalDefault)){
                            if (customizeItem.ValidateRequiredInputText("Cruzamientos", b.txtCrosses, b.txtlayoutCrosses, false, listAdditionalDefault)){
                                if (customizeItem.ValidateRequiredInputText("Número exterior", b.txtOudoorNumber, b.txtlayoutOudoorNumber, false, listAdditionalDefault)){
                                    if (customizeItem.ValidateRequiredInputText("Número interior", b.txtInteriorNumber, b.txtlayoutInteriorNumber, false, listAdditionalDefault)){
                                        if(!preference.isNullOrEmpty()){

                                            var idAlumn = alumn.idAlumn
                                            var alumnCode =  alumn.code
                                            var name = alumn.name
                                            var lastName = alumn.lastName
                                            var motherLastName = alumn.motherLastName
                                            var phone = alumn.phone
                                            var phoneCel = alumn.phoneCel
                                            var curp = alumn.curp
                                            var email = alumn.email
                                            var gerder = alumn.gender

                                            var schoolProvenance =  alumn.schoolProvenance
                                            // suspended and homeDelivery are stored as text and
                                            // converted with toBoolean, so only "true" in any
                                            // letter case becomes true; any other value becomes
                                            // false.
                                            var suspended = alumn.suspended.toBoolean()
                                            var observations = alumn.observations
                                            var statusAlumn =  alumn.idStatusAlumn
                                            var idTutor =  alumn.idTutor
                                            var academicSetting =  alumn.idAcademicSetting
                                            var campusId =  alumn.idCampus
                                            // Always sent as false from this sheet.
                                            var passwordRecover = false
                                            // Stays empty when the alumn has no stored address.
                                            var idAddress = ""
                                            if(alumn.address != null){
                                                idAddress = alumn.address!!.idAddress
                                            }

                                            var programsStudyId = alumn.studyProgramId
                                            var homeDelivery = alumn.homeDelivery.toBoolean()
                                            val alumnAddress = AddressRequest (idAddress,city,state,country,postalCode,street,streetCrosses,intNumber,outNumber, idUserModification = preference)

                                            var birthDate = ""
                                            // As in the tutor path, a non-empty stored birth date
                                            // is replaced by the calendar value set in
                                            // setDataAlumn, formatted with dateTimeZoneInWSUtc.
                                            if (alumn.birthDate.isNotEmpty() || alumn.birthDate.trim().isNotEmpty()){
                                                val sdf = util.dateTimeUtil.dateTimeZoneInWSUtc
                                                birthDate = sdf.format(
                                                    util.currentCalendarLocalDefault.timeInMillis
                                                )
                                            }

                                            var countryCode = alumn.countryCode

                                            // A non-empty admission date is parsed with the
                                            // pattern yyyy-MM-dd HH:mm:ss Z Z and re-emitted as
                                            // yyyy-MM-dd'T'HH:mm:ssZ. Text that doesn't match
                                            // makes OffsetDateTime.parse throw
                                            // DateTimeParseException, which this method does not
                                            // catch. An empty string is sent unchanged.
                                            var dataAdmission = ""
                                            if (alumn.dateAdmission != ""){
                                                var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss Z Z")
                                                var admissionDateTime= OffsetDateTime.parse(alumn.dateAdmission, formatter)
                                                dataAdmission = admissionDateTime.format(
                                                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
                                                )
                                            }

                                            // Most arguments are positional, so their order must
                                            // match UpdateAlumnRequest's parameters; address,
                                            // countryCode and dateAdmission are passed by name.
                                            val register = UpdateAlumnRequest(idAlumn,programsStudyId,alumnCode,lastName,motherLastName,name,gerder,birthDate,phone,phoneCel,email,curp, suspended,schoolProvenance,observations, statusAlumn,idTutor,academicSetting,campusId,homeDelivery,passwordRecover, address = alumnAddress, countryCode = countryCode, dateAdmission = dataAdmission)

                                            updateAlumn(register)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * Chooses between the save button and the lock view based on permission, seeds the shared
     * calendar from the alumn's birth date, and fills the eight address fields.
     */
    private fun setDataAlumn(){
        // Both save controls are hidden first. Then exactly one is shown: the lock view when
        // ACADEMIC_ALUMN_EDIT is not granted for this alumn, the save button when it is.
        b.clLockSave.visibility=View.GONE
        b.save.visibility=View.GONE

        if(!PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_ALUMN_EDIT", alumn.idAlumn)) {
            b.clLockSave.visibility=View.VISIBLE
        }else{
            b.save.visibility=View.VISIBLE
        }

        // A null parse result leaves the calendar unchanged. Otherwise year, month minus one and
        // day are set, as in setDataTutor.
        val calAux= util.dateTimeFormatWS.dateTimeStringToLocalDateTime(alumn.birthDate)

        calAux?.let {
            util.currentCalendarLocalDefault.set(
                calAux.year,
                calAux.monthValue - 1,
                calAux.dayOfMonth
            )
        }

        val ctx = b.root.context

        // First pass with empty values, so every field is set up even when the alumn has no
        // address.
        customizeItem.SetDataInputText(
            "Ciudad",
            b.txtCity,
            b.txtlayoutCity,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "País",
            b.txtCountry,
            b.txtlayouCountry,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Estado",
            b.txtState,
            b.txtlayouState,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Código postal",
            b.txtPostalCode,
            b.txtlayoutPostalCode,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Calle",
            b.txtStreet,
            b.txtlayoutStreet,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Cruzamientos",
            b.txtCrosses,
            b.txtlayoutCrosses,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Número exterior",
            b.txtOudoorNumber,
            b.txtlayoutOudoorNumber,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        customizeItem.SetDataInputText(
            "Número interior",
            b.txtInteriorNumber,
            b.txtlayoutInteriorNumber,
            RadioButton(ctx),
            RadioButton(ctx),
            TextView(ctx),
            "",
            listAdditionalDefault
        )
        // When an address exists, the fields are run through SetDataInputText again with the
        // stored values, replacing the empty ones.
        if(alumn.address != null){
            customizeItem.SetDataInputText(
                "Ciudad",
                b.txtCity,
                b.txtlayoutCity,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.city,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "País",
                b.txtCountry,
                b.txtlayouCountry,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.country,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Estado",
                b.txtState,
                b.txtlayouState,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.state,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Código postal",
                b.txtPostalCode,
                b.txtlayoutPostalCode,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.postalCode,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Calle",
                b.txtStreet,
                b.txtlayoutStreet,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.street,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Cruzamientos",
                b.txtCrosses,
                b.txtlayoutCrosses,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.streetCrosses,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Número exterior",
                b.txtOudoorNumber,
                b.txtlayoutOudoorNumber,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.outNumber,
                listAdditionalDefault
            )
            customizeItem.SetDataInputText(
                "Número interior",
                b.txtInteriorNumber,
                b.txtlayoutInteriorNumber,
                RadioButton(ctx),
                RadioButton(ctx),
                TextView(ctx),
                alumn.address!!.intNumber,
                listAdditionalDefault
            )
        }


    }
    /**
     * Loads state names into the state field's suggestion list. It runs in lifecycleScope, so the
     * adapter is set back on the main thread once the IO work returns.
     */
    private fun findStates() {
        lifecycleScope.launch{

            // Any exception from the load or the parsing is caught and discarded; the state field
            // is then left without suggestions.
            try {
                // The blocking load runs on the IO dispatcher; the fragment is passed to
                // FindStatesResponse as its argument.
                val response = withContext(Dispatchers.IO) {
                    FindStatesResponse(this@ProfileAddressInformationBottomSheet).load()
                }
                // The body is parsed into BaseResponse before the status is checked, so non-OK
                // responses are read the same way.
                val messageValidation =
                    util.gson.fromJson(response.result, BaseResponse::class.java)
                // Suggestions are installed only when the status is OK and the code is
                // Successfull; every other outcome leaves the field as it was.
                when (response.status) {
                    HttpStatusCode.OK ->
                        when (messageValidation.code) {
                            ErrorCode.Successfull -> {
                                // records arrives as generic parsed data, so it is serialized back
                                // to JSON and read again as an array of StatesRespose to get typed
                                // objects.
                                val listState = util.gson.toJson(messageValidation.records)
                                val statesList =
                                    util.gson.fromJson(listState, Array<StatesRespose>::class.java)
                                // Only each state's nameState is kept, in the order the server
                                // returned the states; duplicates are kept as they are.
                                val optionSelect = mutableListOf<String>()
                                statesList.forEach { s ->

                                    optionSelect.add(s.nameState)

                                }
                                // The adapter is built from the binding's root context, so this
                                // step requires the view to still exist when the response arrives.
                                val adapter = ArrayAdapter(b.root.context,R.layout.support_simple_spinner_dropdown_item, optionSelect)

                                b.txtState.setAdapter(adapter)
                                b.txtState.setOnItemClickListener(
                                    AdapterView.OnItemClickListener { parent, _, position, _ ->
                                        val selectedItem = parent.getItemAtPosition(position) as String

                                    })
                            }
                        }
                    else -> {
                        if(!messageValidation.code.isNullOrEmpty()){
                        }
                    }
                }



            } catch (e: Exception) {

            }
        }

    }

    /**
     * Drops the binding so the destroyed view hierarchy isn't retained. Later reads of b throw,
     * which the network callbacks avoid by checking _binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

    /**
     * Sends the alumn update in the background and re-enables the save button when a result comes
     * back.
     */
    private fun updateAlumn(updateAlumnRequest: UpdateAlumnRequest){

        // The button is disabled and dimmed to half opacity while the request is in flight, which
        // prevents a second press from sending a duplicate request.
        b.save.isEnabled = false
        b.save.alpha = 0.5F
        // Set before the call runs, so a cancel triggers a reload even if the update later fails.
        changed = true
        // Runs on a new IO scope that is not tied to the fragment, so the call can complete after
        // the sheet closes. UI work switches back to Main and is skipped once _binding is null.
        CoroutineScope(Dispatchers.IO).launch {


            val service = servicesWS.alumnServices()
            val response = service.updatedAlumn(updateAlumnRequest)
            val messageValidation =
                util.gson.fromJson(response.result, MessageValidationResponse::class.java)
            // The button comes back on a Successfull code or on any non-OK status. An OK status
            // with any other code leaves it disabled and dimmed.
            when (response.status) {
                HttpStatusCode.OK ->
                    when (messageValidation.code) {
                        ErrorCode.Successfull -> {
                            withContext(Dispatchers.Main) {
                                _binding?.let {
                                    b.save.isEnabled = true
                                    b.save.alpha = 1F
                                }
                            }
                        }
                    }
                else -> {
                    withContext(Dispatchers.Main) {
                        _binding?.let {
                            b.save.isEnabled = true
                            b.save.alpha = 1F
                        }
                    }
                }
            }

        }

    }

    /**
     * Mirrors updateAlumn but sends UpdateTutorRequest through the tutor service. It uses the same
     * button dimming, the same changed flag and the same re-enable rules.
     */
    private fun updateTutor(updateTutorRequest: UpdateTutorRequest){

        b.save.isEnabled = false
        b.save.alpha = 0.5F
        // Set before the request runs, so onCancel reloads even when the update fails.
        changed = true
        // Not bound to the fragment's lifecycle; the _binding checks below keep the button updates
        // from running after the view is destroyed.
        CoroutineScope(Dispatchers.IO).launch {


            val service = servicesWS.tutorServices()
            val response = service.updateTutor(updateTutorRequest)
            val messageValidation =
                util.gson.fromJson(response.result, MessageValidationResponse::class.java)
            // As in updateAlumn, an OK status whose code is not Successfull leaves the save button
            // disabled.
            when (response.status) {
                HttpStatusCode.OK ->
                    when (messageValidation.code) {
                        ErrorCode.Successfull -> {
                            withContext(Dispatchers.Main) {
                                _binding?.let {
                                    b.save.isEnabled = true
                                    b.save.alpha = 1F
                                }
                            }
                        }
                    }
                else -> {
                    withContext(Dispatchers.Main) {
                        _binding?.let {
                            b.save.isEnabled = true
                            b.save.alpha = 1F
                        }
                    }
                }
            }

        }

    }

    /**
     * Holds a constant tag string for this sheet.
     */
    companion object{
        const val TAG = "ModalBottomSheet"
    }
}
