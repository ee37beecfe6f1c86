/*
 * Builds the home screen for a signed-in alumn or tutor. It sets up shortcut cards, then fetches
 * profile, schedule, academic progress, additional fields and institutional documents from the web
 * services, and reflects the results in those cards. Each onResume starts
 * findInstitutionalDocument, and that chain ends by calling onInitConfigData, which fires the
 * role-specific requests chosen by the SMISTUTOR and SMISALUMN preferences. Requests run on
 * Dispatchers.IO inside lifecycleScope, are parsed into BaseResponse with Gson, and come back to
 * the main thread to update views. Profile completeness is tracked in several triggered flags
 * shared by the handlers and combined in manageProfileNotification, while today's schedule is
 * grouped in setData and shown through ListItemDiaryToDayAdapter.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.diary.ListItemDiaryToDayAdapter
import com.norvivel.schoolmanageralumntutor.databinding.HomeFragmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toTitleCase
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel
import com.norvivel.schoolmanageralumntutor.models.fireBase.NotificationListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDocumentInstitutionResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldInfo
import com.norvivel.schoolmanageralumntutor.services.response.academic.ConfirmationInstitutionalDocumenResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.YoutubePlayListActivity
import com.norvivel.schoolmanageralumntutor.ui.academic.AcademicDocumentsActivity
import com.norvivel.schoolmanageralumntutor.ui.diary.DiaryActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.AdvanceAcademicAlumnActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity
import java.util.ArrayList
import android.content.res.Configuration
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse
import android.widget.ArrayAdapter
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAdvanceAcademicAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.academic.AdditionalFieldValueResponse
import android.content.res.ColorStateList
import android.util.Log
import androidx.core.content.ContextCompat
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AdvanceAcademicAlumnResponse
import android.icu.util.Calendar
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterDiaryWeekModel
import com.norvivel.schoolmanageralumntutor.services.request.schedule.EmployeeWorkScheduleLineResponse
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.models.adapters.diary.AdapterWorkScheduleModel
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindConfirmationInstitutionalDocument
import com.norvivel.schoolmanageralumntutor.ui.academic.ConfirmationInstitutionalDocumentActivity
import com.google.gson.annotations.SerializedName

/**
 * Implements the diary adapter's item callbacks so entries in today's list can open DiaryActivity.
 */
class HomeFragment : Fragment(), View.OnClickListener, ListItemDiaryToDayAdapter.OnItemCLickListener {

    /**
     * Set only between onCreateView and onDestroyView. The binding getter below throws a
     * NullPointerException outside that window, which is why the coroutine finally blocks check
     * _binding before touching views.
     */
    private var _binding: HomeFragmentLayoutBinding? = null
    private val binding get() = _binding!!
    /**
     * Both util and servicesWS are created in onCreateView from the view's context, so no method
     * that uses them may run before that call.
     */
    lateinit var util: Utilities
    lateinit var servicesWS: ServicesWS
    /**
     * When true, manageProfileNotification shows the avatar card whatever the other flags say.
     */
    var triggeredDocument: Boolean = false
    /**
     * Holds the default additional-field definitions loaded by getAdditionalFieldsDefault.
     * validateRequiredField looks fields up here by name, so while the list is empty every field
     * passes.
     */
    private var listAdittionalDefault: List<AdditionalFieldInfo> = ArrayList()
    /**
     * Each holds the last record from findAlumn or findTutor, or a default object until a response
     * arrives; validateRequired reads whichever one alumnType selects.
     */
    var alumnResponse: AlumnResponse = AlumnResponse()
    var tutorResponse: TutorResponse = TutorResponse()

    /**
     * Each flag marks one reason the profile is incomplete: required alumn or tutor fields
     * (validateRequired), a missing photo (loadPictureProfile), a missing name or email
     * (findAlumn, findTutor) and empty additional values (handleData). manageProfileNotification
     * combines them.
     */
    private var triggeredAlumn: Boolean = false
    private var triggeredTutor: Boolean = false
    private var triggeredPhoto: Boolean = false
    private var triggeredOpenpay: Boolean = false
    private var triggeredAdditional: Boolean = false
    /**
     * Last overall advance received in findAdvanceAcademicAlumn, as a percentage on a 0 to 100
     * scale.
     */
    private var advanceGlobal: Float = 0.0f
    /**
     * Set by onInitConfigData. True selects the alumn data in validateRequired and the "ALUMN"
     * scope in getAdditionalFieldsDefault; false selects the tutor ones.
     */
    private var alumnType: Boolean = false
    /**
     * Opened in a browser when the campus selector card is clicked, and only when it is not empty.
     * TutorItemSelectedListener receives this fragment, so it can reach this field.
     */
    public var urlVirtualClassRoomSelected: String = ""
    /**
     * Documents still waiting for the user's read confirmation; this list is rebuilt by
     * loadModelAdapterInstitutionalDoc on every pass.
     */
    private val listDocumentModelAdapter: MutableList<DocumentAdapterModel> = mutableListOf()
    /**
     * Both lists are cleared at the start of findInstitutionalDocument and filled by the two
     * document requests that follow.
     */
    private val listInstitutionalDoc: MutableList<AcademicDocumentInstitutionResponse> = mutableListOf()
    private val listConfirmationInstitutionalDoc: MutableList<ConfirmationInstitutionalDocumenResponse> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HomeFragmentLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        // The avatar card stays hidden until manageProfileNotification has response data to decide
        // on.
        binding.itemConfigurationAvatar.grpItem.visibility = View.GONE
        // Each new view starts with SMVIEWPAYMENTHISTORYTICKET set to true;
        // manageProfileNotification may rewrite it once a name or email gap is found.
        util.preferences?.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET", true)
        // onInit only wires fixed content. Data requests start from onResume, which runs after
        // this view exists.
        onInit()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Coroutines in lifecycleScope follow the fragment's lifecycle, not the view's, so they
        // can outlive this call; clearing the binding makes their later view access detectable
        // through _binding.
        _binding = null
    }


    private fun onInit() {
        // Gives each shortcut card its fixed icon, text and click target. The payment card starts
        // hidden, and findAlumn or findTutor decides later whether to show it.
        binding.itemAdvanceAcademic.imgIcon.setImageResource(R.drawable.school)
        binding.itemAdvanceAcademic.lblTitle.text = resources.getString(R.string.academicAdvance)
        binding.itemSelectCampusA.imgIcon.setImageResource(R.drawable.baseline_computer_24)
        binding.itemSelectCampusA.grpItemA.visibility = View.GONE
        binding.itemPayment.imgIcon.setImageResource(R.drawable.ic_shopping_cart_24)
        binding.itemPayment.lblTitle.text = resources.getString(R.string.makePayments)
        binding.itemPayment.lblSubtitle.text = resources.getString(R.string.conceptsAboutToExpire)
        binding.itemPayment.grpItem.visibility = View.GONE
        binding.itemAcademicDocuments.imgIcon.setImageResource(R.drawable.school)
        binding.itemAcademicDocuments.lblTitle.text =
            resources.getString(R.string.academicDocuments)
        binding.itemAcademicDocuments.lblSubtitle.visibility = View.GONE
        binding.itemTeacherTeaches.imgIcon.setImageResource(R.drawable.school)
        binding.itemTeacherTeaches.lblTitle.text = resources.getString(R.string.courses)
        binding.itemTeacherTeaches.lblSubtitle.text = resources.getString(R.string.viewCourses)
        binding.itemConfigurationAvatar.lblTitle.text = resources.getString(R.string.profile)
        binding.itemConfigurationAvatar.lblSubtitle.text = resources.getString(R.string.completeData)

        binding.itemConfigurationAvatar.cvListItemView.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    ProfileActivity::class.java
                )
            )
        }

        // The cast with !! throws if the host is not a NavigationActivity. findAlumn may later
        // replace this listener when the alumn has a virtual class.
        binding.itemPayment.cvItem.setOnClickListener {
            (activity as NavigationActivity?)!!.selectedMenuNavigation(
                R.id.menuBottomPayment
            )
        }
        binding.itemTeacherTeaches.cvItem.setOnClickListener {
            (activity as NavigationActivity?)!!.selectedMenuNavigation(
                R.id.menuBottomAcademic
            )
        }
        binding.itemAcademicDocuments.cvItem.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    AcademicDocumentsActivity::class.java
                )
            )
        }
        binding.itemAdvanceAcademic.cvItem.setOnClickListener {
            val intent = Intent(
                context,
                AdvanceAcademicAlumnActivity::class.java
            )

            // AdvanceAcademicAlumnActivity receives a default-constructed
            // AlumnAsTutorItemResponse, serialized to JSON under SMJSONEXTRA.
            intent.putExtra("SMJSONEXTRA", util.gson.toJson(AlumnAsTutorItemResponse()))
            startActivity(intent)
        }

        // Tutors get the schedule card, which opens DiaryActivity, in place of the course, advance
        // and today cards.
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            binding.itemTeacherTeaches.grpItem.visibility = View.GONE
            binding.itemAdvanceAcademic.grpItem.visibility = View.GONE
            binding.itemCalendar.crdToDay.visibility = View.GONE
            binding.itemSchedule.grpItem.visibility = View.VISIBLE
            binding.itemSchedule.lblTitle.text = resources.getString(R.string.schedule)
            binding.itemSchedule.lblSubtitle.text = resources.getString(R.string.subjects)
            binding.itemSchedule.imgIcon.setImageResource(R.drawable.ic_time_24)
            binding.itemSchedule.cvItem.setOnClickListener {
                startActivity(
                    Intent(
                        context,
                        DiaryActivity::class.java
                    )
                )
            }
        }

        // This block runs after the tutor block. If both preferences are true, the alumn setup
        // wins for the schedule card and the today card.
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {


            binding.itemTeacherTeaches.grpItem.visibility = View.GONE
            binding.itemCalendar.crdToDay.visibility = View.VISIBLE
            // The today card's title is the current date formatted with fullDaywithMonth and then
            // title-cased.
            binding.itemCalendar.txtTitle.text = util.dateTimeUtil.fullDaywithMonth.format(
                util.currentCalendarLocalDefault.timeInMillis
            ).toTitleCase()
            binding.itemSchedule.grpItem.visibility = View.GONE
            binding.itemCalendar.crdToDay.visibility = View.VISIBLE
            binding.itemCalendar.crdToDay.setOnClickListener {
                startActivity(
                    Intent(
                        context,
                        DiaryActivity::class.java
                    )
                )
            }
        }
    }


    private fun onInitConfigData() {
        // Calling toString on the nullable result turns a missing preference into the text "null"
        // rather than a null value.
        val uuidUser = util.preferences?.getPreference("SMUSERID").toString()
        // Reset on every call. When both preferences are true, the alumn branch sets it back to
        // true before any launched request resumes with its response, so the alumn value is the
        // one the handlers read.
        alumnType = false
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            findTutor(uuidUser)
            findTutorDocuments(uuidUser)
        }
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
            alumnType = true
            // Loads today's schedule; loadValidationSchedule checks SMISALUMN again itself.
            loadValidationSchedule()
            findAlumn(uuidUser)
            findAlumnDocuments(uuidUser)
            validationAdvance(uuidUser)
        }

        // Runs for every role. getAdditionalFields picks its relation type from SMISALUMN, not
        // from alumnType.
        getAdditionalFields(uuidUser)

        // The video card is set up on every call, so repeated resumes only overwrite the same
        // texts and listener.
        binding.itemPlayVideo.lblTitle.text = resources.getString(R.string.canIdo)
        binding.itemPlayVideo.lteItem.setAnimation(R.raw.play_video)
        binding.itemPlayVideo.lblSubtitle.text = "Shorts"
        binding.itemPlayVideo.cvListItemView.setOnClickListener {
            startActivity(
                Intent(
                    context, YoutubePlayListActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // NigModeColor reads the night-mode bits of the current configuration.
        NigModeColor()
        // The avatar card is hidden again on each resume until the new responses recompute it.
        binding.itemConfigurationAvatar.grpItem.visibility = View.GONE

        // Starts the request chain whose finally blocks eventually call onInitConfigData.
        findInstitutionalDocument()
    }


    private fun loadPictureProfile() {
        // A stored picture that is not an empty string, including a missing preference, clears
        // triggeredPhoto. An empty stored value sets it. Either way the card is then re-evaluated.
        if (util.preferences?.getPreference("SMPROFILEPICTURE") != "") {
            triggeredPhoto = false
            manageProfileNotification()
        } else {
            triggeredPhoto = true
            manageProfileNotification()
        }
    }

    private fun manageProfileNotification() {
        // The photo flag takes priority. With it, the card opens ProfileActivity with the
        // "profile" extra; with any other data flag it opens ProfileActivity without that extra;
        // with no flag set, the listener from onInit stays in place.
        if (triggeredPhoto) {
            binding.itemConfigurationAvatar.cvListItemView.setOnClickListener {
                val intent = Intent(
                    context,
                    ProfileActivity::class.java
                )
                intent.putExtra("profile", true)
                startActivity(
                    intent
                )
            }
        } else if (triggeredAlumn || triggeredTutor || triggeredAdditional) {
            binding.itemConfigurationAvatar.cvListItemView.setOnClickListener {
                startActivity(
                    Intent(
                        context,
                        ProfileActivity::class.java
                    )
                )
            }
        }

        // SMISPROFILEINCOMPLETE mirrors the card's visibility across these four flags.
        // triggeredOpenpay is handled separately below.
        if (triggeredAlumn || triggeredPhoto || triggeredTutor || triggeredAdditional) {
            util.preferences?.addBooleanPreference("SMISPROFILEINCOMPLETE", true)
            binding.itemConfigurationAvatar.grpItem.visibility = View.VISIBLE
        } else {
            util.preferences?.addBooleanPreference("SMISPROFILEINCOMPLETE", false)
            binding.itemConfigurationAvatar.grpItem.visibility = View.GONE
        }
        // Checked after the block above, so it can show the card even when all four flags are
        // false.
        if (triggeredDocument) {
            binding.itemConfigurationAvatar.grpItem.visibility = View.VISIBLE
        }

        // With a name or email gap, the one-argument form of addBooleanPreference is used;
        // otherwise the key is stored as true.
        if (triggeredOpenpay) {
            util.preferences?.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET")
        } else {
            util.preferences?.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET", true)
        }
    }


    private fun notificationPending(): Int {
        try {
            // Reads the stored JSON array of per-user notification lists. For the first list whose
            // idUser equals SMUSERID, it returns how many entries have isUsed false; for example,
            // entries marked false, true, false give 2. No match, no stored JSON or any parse
            // error returns 0.
            val currentId = util.preferences?.getPreference("SMUSERID")
            var array =
                util.preferences?.getPreference("SMNOTIFICATION")
                    ?.let {
                        util.gson.fromJson(
                            it,
                            Array<NotificationListModel>::class.java
                        )
                    }

            array?.forEach {
                if (it.idUser == currentId) {
                    return@notificationPending it.notification.filter { !it.isUsed }.size
                }
            }

        } catch (e: Exception) {
        }

        return 0
    }


    private fun NigModeColor() {
        when (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            Configuration.UI_MODE_NIGHT_YES -> {}
            Configuration.UI_MODE_NIGHT_NO -> {}
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
        }
    }


    /**
     * Obtiene información del alumno
     */
    private fun findAlumn(userID: String) {
        // Indicar que se requiere la dirección completa del alumno
        val listShallow: MutableList<String> = ArrayList()
        // Asks the service to embed the alumn's Address and AcademicGroup relations, which
        // validateRequired reads through alumnResponse.address.
        listShallow += "Address"
        listShallow += "AcademicGroup"

        val paginationRequest = PaginationRequest(
            includesRelations = listShallow
        )

        val findAlumnRequest = FindAlumnRequest(idAlumn = userID, pagination = paginationRequest)

        lifecycleScope.launch {
            try {
                // Only the network call runs on the IO dispatcher; parsing and view updates
                // continue on the main thread after withContext returns.
                val httpResult = withContext(Dispatchers.IO) {
                    val alumnService = servicesWS.alumnServices()
                    val findWS = alumnService.findAlumn(findAlumnRequest)

                    findWS
                }

                val baseResponse = util.gson.fromJson(
                    httpResult.result,
                    BaseResponse::class.java
                )
                // Both the HTTP status and the body code must succeed; otherwise no field or view
                // changes.
                if (httpResult.status == HttpStatusCode.OK && baseResponse.code == ErrorCode.Successfull) {
                    val registers = util.gson.toJson(baseResponse.records)
                    val listResponse = util.gson.fromJson(registers, Array<AlumnResponse>::class.java)
                    // Every record overwrites alumnResponse, so the last one wins. A gap in name,
                    // last names or email sets triggeredOpenpay; that flag is only ever set to
                    // true, here and in findTutor.
                    for(response in listResponse){
                        this@HomeFragment.alumnResponse = response
                        if (response.name == "" || response.lastName == "" || response.motherLastName == "" || response.email == "")
                            triggeredOpenpay = true
                    }
                    // For virtual-class alumns, the payment card is repurposed. Its title and icon
                    // change, and the click opens urlVirtual in a browser only when that value is
                    // not empty.
                    if (alumnResponse.virtualClass == true) {
                        binding.itemPayment.imgIcon.setImageResource(R.drawable.baseline_computer_24)
                        binding.itemPayment.lblTitle.text = getString(R.string.virtualClassRoom)
                        binding.itemPayment.lblSubtitle.visibility = View.GONE
                        binding.itemPayment.cvItem.setOnClickListener {
                            if(!alumnResponse.urlVirtual.isNullOrEmpty()) {
                                val intent =
                                    Intent(Intent.ACTION_VIEW,
                                        Uri.parse(alumnResponse.urlVirtual)
                                    )
                                context?.startActivity(intent)
                            }
                        }
                    }
                    // The card is shown in both cases, as a payment shortcut or as the virtual
                    // classroom link.
                    binding.itemPayment.grpItem.visibility = View.VISIBLE
                    // This suspends until the default fields arrive and validateRequired has run,
                    // so triggeredAlumn is current before the card is evaluated next. Its
                    // exceptions reach the catch below.
                    getAdditionalFieldsDefault()

                    // carga el avatar del alumno
                    manageProfileNotification()
                    // Calls manageProfileNotification a second time, after triggeredPhoto has been
                    // updated.
                    loadPictureProfile()
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Se obtienen los documentos que subio el alumnno a la App
     */
    private fun findAlumnDocuments(userID: String) {
        val findAlumnRequest = FindAlumnRequest(idAlumn = userID)

        try {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val alumnService = servicesWS.alumnServices()
                    // The FindAlumnRequest argument resolves this call to the overload taking that
                    // type, not to this String version, and that overload runs on the IO
                    // dispatcher.
                    findAlumnDocuments(findAlumnRequest)
                }
            }

        } catch (e: Exception) {
            util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
        }
    }

    /**
     * Se obtienen los documentos que subio el tutor a la App
     */
    private fun findTutorDocuments(userID: String) {
        val findTutorDocumentsRequest = FindTutorDocumentsRequest(idTutor = userID)

        try {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val alumnService = servicesWS.alumnServices()
                    // The argument type selects the findTutorDocuments overload that takes a
                    // FindTutorDocumentsRequest; it runs on the IO dispatcher.
                    findTutorDocuments(findTutorDocumentsRequest)
                }
            }

        } catch (e: Exception) {
            util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
        }
    }

    /**
     * Optiene los campos adicionales que es de tipo obligatorios
     */
    private suspend fun getAdditionalFieldsDefault(){
        // Requests only the definitions that apply to the current role, chosen by alumnType at the
        // time of the call.
        val listAppliesTo : MutableList<String> = mutableListOf()
        if (!alumnType) listAppliesTo += "TUTOR"
        else listAppliesTo += "ALUMN"
        // perPager "1000" fetches the definitions in a single page, together with their
        // categories, applies-to lists and academic degrees.
        val paginationRequest = PaginationRequest(perPager = "1000", includesRelations = mutableListOf("ListAdditionalFieldAppliesTo", "ListAdditionalFieldAcademicDegree", "ListAdditionalFieldAcademicDegree.AcademicDegree", "AdditionalFieldCategory") )
        // isDefault true limits the result to the default fields that validateRequired checks.
        val findAdditionalFieldRequest = FindAdditionalFieldRequest(listAdditionalFieldAppliesTo = listAppliesTo, isDefault = true, pagination = paginationRequest)
        withContext(Dispatchers.IO) {
            val service = servicesWS.academicServices()
            val result = service.findAdditionalField(findAdditionalFieldRequest)
            // Any status other than OK leaves listAdittionalDefault and the triggered flags as
            // they were.
            if(result.status == HttpStatusCode.OK){
                val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)
                // handleDataDefault runs on the IO thread; it only updates fields, and the caller
                // touches views after withContext returns.
                handleDataDefault(baseResponse!!)
            }
        }
    }
    // Checks the required fields of the alumn or tutor form in order and stops at the first
    // empty one; if any field fails, the matching form is marked as triggered.
    private suspend fun validateRequired() {

        //Initialize
        triggeredAlumn = false
        triggeredTutor = false

        //Name
        val name: String = if (alumnType)
            alumnResponse.name else
            tutorResponse.name

        //LastName
        val lastName: String = if (alumnType)
            alumnResponse.lastName else
            tutorResponse.lastName

        //MotherLastName
        val motherLastName: String = if (alumnType)
            alumnResponse.motherLastName else
            tutorResponse.motherLastName

        //birthDate
        val birthDate: String = if (alumnType)
            alumnResponse.birthDate else
            tutorResponse.birthDate

        //phone
        val phone: String = if (alumnType)
            alumnResponse.phone else
            tutorResponse.phone

        //cel
        val cel: String = if (alumnType)
            alumnResponse.phoneCel else
            tutorResponse.phoneCel

        //Email
        val email: String = if (alumnType)
            alumnResponse.email else
            tutorResponse.email

        //Curp
        val curp: String = if (alumnType)
            alumnResponse.curp else
            tutorResponse.curp

        //Gender
        val gender: String = if (alumnType)
            alumnResponse.gender else
            tutorResponse.gender

        //school Provenance
        val schoolProvenance: String = if (alumnType)
            // The tutor side has no school of origin value, so an empty string stands in for it
            // here.
            alumnResponse.schoolProvenance else
            ""

        //Address
        val address: AddressResponse? = if (alumnType) alumnResponse.address else tutorResponse.address

        // When the record has no address, all eight address values stay empty and fail only if
        // their fields are listed as required.
        var country = ""
        var city = ""
        var state = ""
        var street = ""
        var streetCrosses = ""
        var postalCode = ""
        var outNumber = ""
        var intNumber = ""

        address?.let {

            city = address.city
            country = address.country
            state = address.state
            street = address.street
            streetCrosses = address.streetCrosses
            postalCode = address.postalCode
            outNumber = address.outNumber
            intNumber = address.intNumber
        }

        // The && chain stops at the first failing field. For example, if "CURP" is listed as
        // required and curp is empty, the checks after it are skipped and the flag for the current
        // role is set.
        val validateRequired: Boolean =

            validateRequiredField("Nombre", name)
                    && validateRequiredField("Apellido paterno", lastName)
                    && validateRequiredField("Apellido materno", motherLastName)
                    && validateRequiredField("Fecha de nacimiento", birthDate)
                    && validateRequiredField("Teléfono", phone)
                    && validateRequiredField("Celular", cel)
                    && validateRequiredField("Correo electrónico", email)
                    && validateRequiredField("CURP", curp)
                    && validateRequiredField("Genero", gender)
                    && validateRequiredField("Escuela de procedencia", schoolProvenance)
                    && validateRequiredField("Ciudad", city)
                    && validateRequiredField("Estado", state)
                    && validateRequiredField("País", country)
                    && validateRequiredField("Código postal", postalCode)
                    && validateRequiredField("Calle", street)
                    && validateRequiredField("Cruzamientos", streetCrosses)
                    && validateRequiredField("Número exterior", outNumber)
                    && validateRequiredField("Número interior", intNumber)

        // All checks passed, so both flags stay false from the reset above.
        if (validateRequired) return

        if (alumnType) {
            triggeredAlumn = true
        } else {
            triggeredTutor = true
        }
    }

    private suspend fun handleDataDefault(data: BaseResponse) {
        // A failed body code keeps the previous definitions and skips validation. Records are
        // converted by serializing them back to JSON and parsing that text as AdditionalFieldInfo.
        if (data.code == ErrorCode.Successfull) {
            val listResult: Array<AdditionalFieldInfo> = util.gson.fromJson(
                util.gson.toJson(data.records),
                Array<AdditionalFieldInfo>::class.java
            )
            listAdittionalDefault = listResult.toMutableList()
            validateRequired()
        }
    }
    private suspend fun validateRequiredField(fieldName: String, fieldValue: String): Boolean  {
        // Matches on the Spanish display name passed by validateRequired. If several definitions
        // share a name, the last one decides.
        val info= listAdittionalDefault.lastOrNull{ inf -> inf.name==fieldName }
        if (info==null)
            return true
        // A field not listed, or listed as neither isRequiredDefault nor isRequired, always
        // passes. A required field passes only if its value is not empty, so "Nombre" marked
        // isRequired with an empty name returns false.
        if (info.isRequiredDefault || info.isRequired) {
            if (fieldValue.isNotEmpty())
                return true
            return false
        }
        else
            return true
    }
    private fun findTutor(userId:String){
        //fetch request
        val paginationRequest= PaginationRequest(
            includesRelations= mutableListOf("Alumn","Tutor","Tutor.Address","ListPermission"),
        )
        // only = true and the included relations ask for this tutor with its alumns, address and
        // permissions.
        val findTutorRequest= FindTutorRequest(
            idTutor = userId,
            only =true,
            pagination = paginationRequest
        )
        // The campus selector stays disabled until a campus list has been loaded into it, so it
        // remains disabled if the request fails or the list is empty.
        binding.itemSelectCampusA.txtComboSelect.isEnabled=false
        lifecycleScope.launch {
            /*
            * Levantamos la petición al servicio
            * */
            try {
                // Parsed the same way as in findAlumn: the HTTP status and the body code must both
                // succeed.
                val responseTutor=withContext(Dispatchers.IO){
                    findTutorResponse(findTutorRequest)
                }
                val responseObject=util.gson.fromJson(responseTutor.result,BaseResponse::class.java)
                if (responseTutor.status== HttpStatusCode.OK && responseObject.code==ErrorCode.Successfull){
                    val listTutorResult=util.gson.fromJson(util.gson.toJson(responseObject.records),Array<TutorResponse>::class.java)
                    // The last record wins, and an empty name, last name or email sets
                    // triggeredOpenpay, which never goes back to false.
                    for (itemResult in listTutorResult){
                        tutorResponse=itemResult
                        if (itemResult.name=="" ||
                            itemResult.lastName=="" ||
                            itemResult.motherLastName=="" ||
                            itemResult.email=="" ){
                            triggeredOpenpay=true
                        }
                    }
                    //se cargan los campus del tutor
                    if (tutorResponse.listCampusVirtualClassRoom.isNotEmpty()){
                        // Tutors with virtual classroom campuses see a campus selector instead of
                        // the payment card.
                        binding.itemPayment.grpItem.visibility=View.GONE
                        binding.itemSelectCampusA.grpItemA.visibility=View.VISIBLE
                        val campusNames=ArrayList<String>()
                        for (item in tutorResponse.listCampusVirtualClassRoom) {
                            campusNames.add(item.nameCampus)
                        }
                        // The adapter keeps the order of listCampusVirtualClassRoom, so spinner
                        // position i corresponds to item i of that list.
                        val spinnerAdapter = ArrayAdapter(binding.root.context, android.R.layout.simple_spinner_item, campusNames)
                        binding.itemSelectCampusA.txtComboSelect.adapter = spinnerAdapter
                        binding.itemSelectCampusA.grpItemA.setOnClickListener(){
                            if (!urlVirtualClassRoomSelected.isNullOrEmpty()) {
                                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(urlVirtualClassRoomSelected))
                                context?.startActivity(browserIntent)
                            }
                        }
                        // The listener is given this fragment, so the selection can reach the
                        // fragment's fields.
                        binding.itemSelectCampusA.txtComboSelect.onItemSelectedListener=TutorItemSelectedListener(this@HomeFragment)
                        binding.itemSelectCampusA.txtComboSelect.isEnabled=true
                    }
                    else{
                        // Without campuses, the tutor sees the payment card, as an alumn would.
                        binding.itemSelectCampusA.grpItemA.visibility=View.GONE
                        binding.itemPayment.grpItem.visibility=View.VISIBLE
                    }
                    // Same order as in findAlumn: default fields and validation first, then the
                    // card, then the photo check.
                    getAdditionalFieldsDefault()
                    manageProfileNotification()
                    loadPictureProfile()
                }
            }catch (ex:Exception){
                //falla tutor
            }
        }
    }
    private fun getAdditionalFields(uuidAlumn: String){
        // If preferences are null this becomes false, so the request falls back to "TUTOR".
        val isAlumn=util.preferences?.getBooleanPreference("SMISALUMN")?:false
        val findAdditionalFieldsValueRequest = FindAdditionalFieldsValueRequest(
            typeRelation = (if (isAlumn) "ALUMN"   else "TUTOR"),
            relationId = uuidAlumn,
            pagination = PaginationRequest(
                perPager = "1000",
                includesRelations = mutableListOf("AdditionalField.AdditionalFieldCategory")
            )
        )
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The FindAdditionalFieldsValueRequest argument selects the getAdditionalFields
                // overload that takes that type; it runs on the IO dispatcher.
                getAdditionalFields(findAdditionalFieldsValueRequest)
            }
        }
    }
    internal fun handleData(data: BaseResponse) {
        // A value counts as missing only when it is empty and its field is required, visible and
        // editable. A required but hidden field with an empty value, for example, does not mark
        // the profile incomplete.
        if (data.code == ErrorCode.Successfull) {
            val listAdditional : Array<AdditionalFieldValueResponse> = util.gson.fromJson(
                util.gson.toJson(data.records),
                Array<AdditionalFieldValueResponse>::class.java
            )

            var isFull = true
            listAdditional.forEach { item ->
                if (item.value == "" && item.additionalField.isRequired && !item.additionalField.hidden && item.additionalField.isEditable) {
                    isFull = false
                }
            }

            triggeredAdditional = !isFull
            // manageProfileNotification changes view visibility, so handleData has to be called on
            // the main thread while the view exists.
            manageProfileNotification()
        }
    }
    private fun validationAdvance(id: String="") {
        // The default empty id still produces a request.
        val request = FindAdvanceAcademicAlumnRequest()
        request.alumnId=id
        findAdvanceAcademicAlumn(request)
    }


    /**
     * Obtiene el avance academico general del alumno inscrito.
     */
    private fun findAdvanceAcademicAlumn(requestAdvanceAcademicAlumn : FindAdvanceAcademicAlumnRequest) {

        lifecycleScope.launch {

            try {

                val responseFindAdvanceAcademic : ClientResponse = withContext(Dispatchers.IO){
                    findAdvanceAcademicAlumnResponse(requestAdvanceAcademicAlumn)
                }
                // The body is parsed before the status check, so its code is available to the
                // error branch below.
                val baseResponse : BaseResponse = util.gson.fromJson(responseFindAdvanceAcademic.result, BaseResponse::class.java)

                if (responseFindAdvanceAcademic.status == HttpStatusCode.OK) {

                    if (baseResponse.code == ErrorCode.Successfull) {

                        val objectJson: String = util.gson.toJson(baseResponse.records)
                        val arrayListAvanceAcademicAlumn : Array<AdvanceAcademicAlumnResponse> = util.gson.fromJson(objectJson, Array<AdvanceAcademicAlumnResponse>::class.java)

                        for (responseFindAdvanceAcademicAlmun in arrayListAvanceAcademicAlumn) {

                            // Each record is handled on its own. An empty history shows the body
                            // code as a message; any other record updates the progress card, and
                            // the last such record is the one left showing.
                            if (responseFindAdvanceAcademicAlmun.dataAlumnHistory.isEmpty()) {
                                util.resolverMessage?.messageStatusCodeSM(statusCode = baseResponse.code)
                            } else {
                                advanceGlobal = responseFindAdvanceAcademicAlmun.advanceGlobalUnits
                                // toInt truncates, so an advance of 87.9 is shown as "87%" and as
                                // progress 87.
                                binding.itemAdvanceAcademic.lblAdvance.text = "${advanceGlobal.toInt()}%"

                                // At 100 or more, both tints use bgSuccess; below that, both use
                                // bgPrimary.
                                if (advanceGlobal  >= 100.0F) {
                                    val colorSucess : ColorStateList? = ContextCompat.getColorStateList(binding.root.context, R.color.bgSuccess)
                                    binding.itemAdvanceAcademic.progressSubject.progressTintList = colorSucess
                                    binding.itemAdvanceAcademic.progressSubject.progressBackgroundTintList = colorSucess
                                } else {
                                    val colorPrimary : ColorStateList? = ContextCompat.getColorStateList(binding.root.context, R.color.bgPrimary)
                                    binding.itemAdvanceAcademic.progressSubject.progressTintList = colorPrimary
                                    binding.itemAdvanceAcademic.progressSubject.progressBackgroundTintList = colorPrimary
                                }
                                binding.itemAdvanceAcademic.progressSubject.progress = advanceGlobal.toInt()
                            }
                        }

                    } else {
                        util.resolverMessage?.messageStatusCodeSM(statusCode = baseResponse.code)
                    }
                } else {
                    // On an HTTP failure, a blank body code falls back to a message for the HTTP
                    // status itself.
                    if (baseResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(statusCode = responseFindAdvanceAcademic.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(statusCode = baseResponse.code)
                    }
                }

            } catch (e : Exception) {
                // Any exception, including a body that cannot be parsed, is only logged.
                Log.d("Error Advance Academic", e.message.toString())
            }
        }
    }

    /**
     * Valida si el usuario es alumno y busca su horario del dia actual
     */
    private fun loadValidationSchedule(){
        val isAlumn : Boolean = util.preferences!!.getBooleanPreference(key = "SMISALUMN")

        if(isAlumn){
            val userAlumnId : String = util.preferences?.getPreference(key = "SMUSERID").toString()
            // Both bounds are formatted from the same instant, so the request covers only today.
            val currentDateFrom : String = util.dateTimeUtil.dateFirtsDate.format(util.currentCalendarLocalDefault.timeInMillis)
            val currentDateTo : String = util.dateTimeUtil.dateFirtsDate.format(util.currentCalendarLocalDefault.timeInMillis)
            findWorkSchedule(request = FindScheduleAlumn(idAlumn = userAlumnId, startDate = currentDateFrom, endDate = currentDateTo))
        }
    }

  // Loads the schedule in the background and fills the calendar list,
  // or shows the empty-state message when there is nothing to show
  private fun findWorkSchedule( request: FindScheduleAlumn ){
    // Non-OK responses whose body still carries a code end without any message, because only a
    // blank code reaches messageStatusCode.
    lifecycleScope.launch {
      try {
        var  clientResponse = withContext(Dispatchers.IO){
          findWorkScheduleResponse( request)
        }
        // The body is parsed before the status check so that baseResponse.code is also available for
        // the non-OK branch below.
        var baseResponse = util.gson.fromJson( clientResponse.result, BaseResponse::class.java )
        if ( clientResponse.status == HttpStatusCode.OK ){
          var records =  ArrayList<AdapterDiaryWeekModel>()
          if ( baseResponse.code == ErrorCode.Successfull ){
            var json = util.gson.toJson(baseResponse.records )
            // Converting baseResponse.records through JSON text turns them into
            // EmployeeWorkScheduleLineResponse objects.
            var scheduleLines: Array<EmployeeWorkScheduleLineResponse> = util.gson.fromJson( json, Array<EmployeeWorkScheduleLineResponse>::class.java )!!
            // An empty result skips to the empty-state branch; a non-empty one always shows the
            // list, even when no entry is built from it.
            if ( scheduleLines.isNotEmpty() ){
              scheduleLines.forEach { itemRecord ->
                if ( itemRecord.teacherTeachesId.length > 0){
                  var record = AdapterDiaryWeekModel()
                  // getDayWeek minus one puts today on the same scale as the day value computed on
                  // the next line.
                  var dayWeek: Int  = util.dateTimeUtil.getDayWeek()-1
                  // Sunday (7) is mapped to 0
                  var day = if ( itemRecord.dayOfWeek == null || itemRecord.dayOfWeek == 7 ) 0 else itemRecord.dayOfWeek!!
                  // For example, a line with dayOfWeek 7 gets day 0, and it is marked as today
                  // only when getDayWeek() returns 1.
                  var dayNow = ( day == dayWeek )
                  record.title = itemRecord.title
                  record.day = day
                  record.colorHex = itemRecord.color
                  record.noWorking = false
                  record.startDate = util.dateTimeFormatWS.getTimeString(itemRecord.start)
                  record.endDate = util.dateTimeFormatWS.getTimeString(itemRecord.end)
                  // Both checks compare the formatted start and end times; the adapter receives
                  // their results as rangeTimeValid and lastTime.
                  var  rangeTimeValid = util.dateTimeUtil.isScheduleTimeStr(record.startDate, record.endDate)
                  var lastTime =  util.dateTimeUtil.isScheduleTimeValidNoLastStr(record.startDate, record.endDate)
                  record.rangeTimeValid = rangeTimeValid
                  record.lastTime = lastTime
                  record.hourStr = "${record.startDate} - ${record.endDate} "
                  record.type = if ( itemRecord.teacherTeachesId.length > 0 ) "Clase" else ""
                  // The full schedule line is kept as JSON in value, so a click handler can
                  // rebuild it.
                  record.value = util.gson.toJson(itemRecord)
                  record.checkList = ( itemRecord.teacherTeaches != null )
                  record.checkListSuccess = false
                  record.dayNow = dayNow
                  record.checkAssistance = itemRecord.checkAssistance // valida si se checo la entrada
                  record.checkExitAssistance = itemRecord.checkExit // valida si se check la salida
                  records.add(record)
                }
                // Notifications become separate "Evento" entries, whether or not the line itself
                // became a class entry.
                if ( itemRecord.listNotifications.isNotEmpty() ){
                  itemRecord.listNotifications.forEach { itemNote ->
                    var notifyRecord = AdapterDiaryWeekModel()
                    val calendar = Calendar.getInstance()
                    try {
                      // If this parse fails, calendar keeps the current time, so the event is
                      // filed under today.
                      val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault() )
                      val parserDate = simpleDateFormat.parse( itemNote.start )
                      parserDate?.let { calendar.time = it }
                    }catch ( e : Exception ){}
                    // DAY_OF_WEEK counts from 1 for Sunday, so an event starting on a Monday gets
                    // DAY_OF_WEEK 2 and day 1.
                    var dayNoteTemp = calendar.get(Calendar.DAY_OF_WEEK) - 1
                    if ( dayNoteTemp < 0 ) dayNoteTemp = 0
                    // Today is taken in the notification's own time zone before it is compared.
                    var dayToDay = ( dayNoteTemp == ( util.dateTimeUtil.getDayWeek( itemNote.timeZone ) - 1 ) )

                    notifyRecord.title = itemNote.title
                    notifyRecord.description = itemNote.description
                    notifyRecord.day = dayNoteTemp
                    notifyRecord.colorHex = "#1976D2"
                    notifyRecord.noWorking = false
                    notifyRecord.startDate = util.dateTimeFormatWS.getTimeString(itemNote.start)
                    notifyRecord.endDate = util.dateTimeFormatWS.getTimeString(itemNote.end)
                    notifyRecord.hourStr = "${notifyRecord.startDate} - ${notifyRecord.endDate}"
                    notifyRecord.type = "Evento"
                    notifyRecord.value = util.gson.toJson(itemNote)
                    notifyRecord.checkList = false
                    notifyRecord.checkListSuccess = false
                    notifyRecord.dayNow = dayToDay
                    notifyRecord.checkAssistance = false // valida si se checo la entrada
                    notifyRecord.checkExitAssistance = false
                    notifyRecord.jsonTeacherTeach = ""
                    records.add(notifyRecord)
                  }
                }
              }
              // setData shows only today's group, so the list can end up with no new adapter.
              setData( records )
              binding.itemCalendar.rvList.visibility = View.VISIBLE
              binding.itemCalendar.tvNoScheduleMessage.visibility = View.GONE
              return@launch
            }
            // Reached only when the service returned no lines at all.
            binding.itemCalendar.rvList.visibility = View.GONE
            binding.itemCalendar.tvNoScheduleMessage.visibility = View.VISIBLE
            return@launch
          }
          // A successful HTTP call with a failing body code shows that code and its message.
          util.resolverMessage?.messageStatusCodeSM( baseResponse.code, baseResponse.message )
          return@launch
        }
        if ( baseResponse.code.isNullOrEmpty() ) {
          util.resolverMessage?.messageStatusCode( clientResponse.status )
          return@launch
        }
      }catch ( e:Exception ){
        // Parse errors and failed requests are reported as a message built from the exception
        // text.
        util.resolverMessage?.messageStatusCodeSM( message = e.message.toString() )
      }
    }
  }

	/**
	 * Groups entries by their day key. Key 0 becomes day 1, keys 1..6 become days 2..7, and any
	 * other key is dropped.
	 */
	fun setData(data: List<AdapterDiaryWeekModel>){
		// Each day key gets its own group object, which is added at most once, because groupBy
		// yields each key only once.
		val listDiaryWeek : MutableList<AdapterWorkScheduleModel> = mutableListOf()
		val groupByDia = data.groupBy { it.day }
		val mondayGroup = AdapterWorkScheduleModel()
		val tuesdayGroup = AdapterWorkScheduleModel()
		val wednesdayGroup = AdapterWorkScheduleModel()
		val thursdayGroup = AdapterWorkScheduleModel()
		val fridayGroup = AdapterWorkScheduleModel()
		val saturdayGroup = AdapterWorkScheduleModel()
		val sundayGroup = AdapterWorkScheduleModel()

		for ((key, value) in groupByDia) {
			when (key) {
				0 -> {
					mondayGroup.title = util.dayResolver?.dayResolver(key).toString()
					mondayGroup.day = 1
					// The groups use different comparators, and the key 1 group keeps its incoming
					// order.
					mondayGroup.listDiary = value.sortedWith(SetDataHourComparator1<AdapterDiaryWeekModel>()).toMutableList()
					listDiaryWeek.add(mondayGroup)
				}
				1 -> {
					tuesdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					tuesdayGroup.day = 2
					tuesdayGroup.listDiary = value.toMutableList()
					listDiaryWeek.add(tuesdayGroup)
				}
				2 -> {
					wednesdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					wednesdayGroup.day = 3
					wednesdayGroup.listDiary = value.sortedWith(SetDataHourComparator1<AdapterDiaryWeekModel>()).toMutableList()
					listDiaryWeek.add(wednesdayGroup)
				}
				3 -> {
					thursdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					thursdayGroup.day = 4
					thursdayGroup.listDiary = value.sortedWith(SetDataHourComparator2<AdapterDiaryWeekModel>()).toMutableList()
					listDiaryWeek.add(thursdayGroup)
				}
				4 -> {
					fridayGroup.title = util.dayResolver?.dayResolver(key).toString()
					fridayGroup.day = 5
					fridayGroup.listDiary = value.sortedWith(SetDataHourComparator3<AdapterDiaryWeekModel>()).toMutableList()
					listDiaryWeek.add(fridayGroup)
				}
				5 -> {
					saturdayGroup.title = util.dayResolver?.dayResolver(key).toString()
					saturdayGroup.day = 6
					saturdayGroup.listDiary = value.sortedWith(SetDataHourComparator4<AdapterDiaryWeekModel>()).toMutableList()
					listDiaryWeek.add(saturdayGroup)
				}
				6 -> {
					sundayGroup.title = util.dayResolver?.dayResolver(key).toString()
					sundayGroup.day = 7
					sundayGroup.listDiary = value.sortedWith(SetDataHourComparator5<AdapterDiaryWeekModel>()).toMutableList()
					listDiaryWeek.add(sundayGroup)
				}
			}
		}

		// Group day numbers run from 1 to 7 and are compared with getDayWeek() directly, without
		// the minus one used when the entries were built.
		val dayCurrent = util.dateTimeUtil.getDayWeek()
		val earlierDays: MutableList<AdapterWorkScheduleModel> = mutableListOf()
		val todayOnwards: MutableList<AdapterWorkScheduleModel> = mutableListOf()
		// Groups are first ordered by day number, so each half of the rotation below stays in
		// ascending order.
		val sortedDays = listDiaryWeek.sortedBy { it.day }

		// Days from today onwards come first, earlier days are appended after them
		for (item in sortedDays) {
			// Worked example: with dayCurrent 4 and groups 1,2,3,4,5 the order becomes 4,5,1,2,3.
			if (item.day >= dayCurrent) {
				todayOnwards.add(item)
			} else {
				earlierDays.add(item)
			}
		}

		todayOnwards.addAll(earlierDays)

		// Only the group for today is passed to loadAdapter. With no entries today, the
		// RecyclerView keeps whatever adapter it had before.
		val dayToShow = todayOnwards.find{ it.day == dayCurrent}

		dayToShow?.let { loadAdapter(it.listDiary.toMutableList()) }
	}

	fun loadAdapter(list: MutableList<AdapterDiaryWeekModel>) {
		// A new layout manager and adapter are set on every call. This fragment receives the item
		// clicks.
		binding.itemCalendar.rvList.layoutManager = LinearLayoutManager(binding.root.context)
		binding.itemCalendar.rvList.adapter = ListItemDiaryToDayAdapter(list, this)
	}

	private fun findInstitutionalDocument(){
		// Both lists are cleared before the request, so results from an earlier resume don't mix
		// with the new ones.
		listInstitutionalDoc.clear()
		listConfirmationInstitutionalDoc.clear()
		lifecycleScope.launch {
			// Records whether findConfirmationInstitutionalDocument was started. If it was, that
			// method's finally block runs onInitConfigData instead of the one here, so each pass
			// runs it only once.
			var confirmationRequested = false
			try {
				val clientResponse = withContext(Dispatchers.IO) {
					findInstitutionalDocumentResponse()
				}

				// A body that is blank or can't be parsed gives null, and in that case nothing is
				// stored.
				val data = getResponseCodeFromJson(clientResponse.result)
				if(clientResponse.status == HttpStatusCode.OK){
					if(data != null) {
						if(data.code == ErrorCode.Successfull){
							// The confirmation request is only made when the response contains a
							// degree document list.
							data.records.listInstitucionalDegree?.let {
								val recordsJson = util.gson.toJson(it)
								// Converts the InstitucionalDegree records into
								// AcademicDocumentInstitutionResponse by serializing them to JSON
								// and parsing that text again.
								val listObj = util.gson.fromJson(recordsJson, Array<AcademicDocumentInstitutionResponse>::class.java)
								for(item in listObj){
									listInstitutionalDoc.add(item)
								}
								// Confirmations are looked up by SMUSERACCESSID, not by SMUSERID.
								val userAccessId = util.preferences?.getPreference("SMUSERACCESSID").toString()
                                val findConfirmationInstitutionalDoc = FindConfirmationInstitutionalDocument(
                                    idUser = userAccessId)
								confirmationRequested = true
								findConfirmationInstitutionalDocument(findConfirmationInstitutionalDoc)
							}
						}
                    }

                }
			}catch (e:Exception){
				// Any failure is only logged, so the lists stay empty.
				Log.d("error 1", e.message.toString())
			} finally {
				// _binding is checked because the view may have been destroyed while the request
				// was running.
				if (!confirmationRequested && _binding != null) onInitConfigData()
			}
		}

	}

	fun getResponseCodeFromJson(jsonString: String?): ResponseData? {
		// Returns null for a null or blank string and for JSON that cannot be parsed, and does not
		// throw.
		if (jsonString.isNullOrBlank()) return null
		val gson = Gson()
		return try {
			gson.fromJson(jsonString, ResponseData::class.java)
		} catch (e: Exception) {
			null
		}
	}

    //region Private Functions

    // Description Función para consultar el estatus de confirmación de los documentos institucionales
    private fun findConfirmationInstitutionalDocument(request: FindConfirmationInstitutionalDocument) {
        lifecycleScope.launch {
            try {
                val requestResponse: ClientResponse = withContext(Dispatchers.IO) {
                    findConfirmationInstitutionalDocumentResponse(request)
                }
                val mResponse: BaseResponse = util.gson.fromJson(requestResponse.result, BaseResponse::class.java)
                // A Conflict status is accepted like OK. With either status, the adapter model is
                // built even when the body code fails; in that case the confirmation list stays
                // empty, so every document needing confirmation counts as unconfirmed.
                if (requestResponse.status == HttpStatusCode.OK || requestResponse.status == HttpStatusCode.Conflict) {
                    if (mResponse.code == ErrorCode.Successfull) {
                        //Obtener arreglo de response
                        val item = util.gson.toJson(mResponse.records)
                        val ConfirmationInstitutionalDocItem: Array<ConfirmationInstitutionalDocumenResponse> =
                            util.gson.fromJson(item, Array<ConfirmationInstitutionalDocumenResponse>::class.java)
                        // distinct drops repeated confirmations, compared with equals, before they
                        // are stored.
                        for(ConfirmationInstitutionalDoc in ConfirmationInstitutionalDocItem.distinct()) {
                            listConfirmationInstitutionalDoc.add(ConfirmationInstitutionalDoc)
                        }
                    }
                    //Inicializar modelo de salida
                    loadModelAdapterInstitutionalDoc()
                }
            } catch (ex: Exception) {
                // Error
            } finally {
                // This ends the chain started in onResume. Profile and schedule data load only
                // after the document check has finished, whether it succeeded or not.
                if (_binding != null) onInitConfigData()
            }
        }
    }

    // Description Función para inicializar el llenado del modelo
    private fun loadModelAdapterInstitutionalDoc() {
        // Cleared first, so the model reflects only the current two lists.
        listDocumentModelAdapter.clear()
        //Llenar modelo de salida
        for(institutionalDoc in listInstitutionalDoc){
            //Verificar que el mundo comunica no se encuentre en el modelo de salida
            val existingDocuments = this.listDocumentModelAdapter.filter {
                // Only the first document with a given idInstitutionalDocument is kept; later ones
                // with the same id are skipped.
                it.idInstitutionalDocument == institutionalDoc.idInstitutionalDocument
            }
            if(existingDocuments.size > 0){
                continue
            }
            // A missing readConfirmation counts as false.
            val readConfirmation = institutionalDoc.readConfirmation ?: false
            val ISConfirmationInstitutionalDocument = this.listConfirmationInstitutionalDoc.filter {
                it.idInstitutionalDocument == institutionalDoc.idInstitutionalDocument
            }
            //Validar estatus de confirmación
            if(readConfirmation && ISConfirmationInstitutionalDocument.isEmpty()) {
                // A document is added only if it asks for read confirmation and has no
                // confirmation with the same id. For example, with A (read true, confirmed), B
                // (read true, unconfirmed) and C (read false), only B is added.
                listDocumentModelAdapter.add(
                    DocumentAdapterModel (
                        idInstitutionalDocument = institutionalDoc.idInstitutionalDocument,
                        idInstitution = institutionalDoc.idInstitution,
                        nameInstitution = institutionalDoc.nameInstitution,
                        idCampus = institutionalDoc.idCampus,
                        nameCampus = institutionalDoc.nameCampus,
                        idAcademicDegree = institutionalDoc.idAcademicDegree,
                        description = institutionalDoc.description,
                        nameDegree = institutionalDoc.nameDegree,
                        name = institutionalDoc.name,
                        urlFile = institutionalDoc.urlFile,
                        mime = institutionalDoc.mime,
                        latitude = institutionalDoc.locationPrincipal.latitude,
                        longitude = institutionalDoc.locationPrincipal.longitude,
                    )
                )
            }
        }
        // Any pending document opens ConfirmationInstitutionalDocumentActivity, with the whole
        // model list as JSON under SMJSONEXTRA.
        if(listDocumentModelAdapter.size > 0){
            val intent = Intent(context, ConfirmationInstitutionalDocumentActivity::class.java)
            intent.putExtra("SMJSONEXTRA", this.util.gson.toJson(this.listDocumentModelAdapter))
            startActivity(intent)
        }
    }

    // Description Función onClickItem de diario.
    override fun onItemClick(v: View, position: Int, data: AdapterDiaryWeekModel) {
        // Class entries do nothing on click; any other type, such as "Evento", opens
        // DiaryActivity.
        when(data.type){
            "Clase" -> {
                //**Duda con el flujo**
            }
            else -> {
                val intent = Intent(context, DiaryActivity::class.java)
                startActivity(intent)
            }
        }
    }

    // Description Función onClickItem de diario para el caso del mensaje de redirect.
    override fun onItemClickRedirect() {
        // The adapter's redirect message always opens DiaryActivity.
        val intent = Intent(context, DiaryActivity::class.java)
        startActivity(intent)
    }

    // Description Función obscura de diario.
    override fun onItemOutClick(v: View, position: Int, data: AdapterDiaryWeekModel) {}

    // Description Método para configurar componentes de la alerta de ModalDialog
    private fun ModalDialogConfig(){

    }

    // Description Onclick de las vistas.
    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    //endregion Private Functions


    data class ResponseData(
        @SerializedName("TotalRecords") val totalRecords: String,
        @SerializedName("Records") val records: RecordsList,
        @SerializedName("CurrentPage") val currentPage: String,
        @SerializedName("TotalPages") val totalPages: String,
        @SerializedName("Code") val code: String,
        @SerializedName("Message") val message: String
    )

    /**
     * The records object of ResponseData. Either list may be absent, and then it stays null.
     */
    data class RecordsList(
        @SerializedName("ListInstitucionalDegree") val listInstitucionalDegree: List<InstitucionalDegree>?,
        @SerializedName("ListMySchool") val listMySchool: List<Any>?,
    )
    /**
     * One degree document in the response. Its fields are read back through JSON as
     * AcademicDocumentInstitutionResponse.
     */
    data class InstitucionalDegree(
        @SerializedName("IdInstitution") val idInstitution: String,
        @SerializedName("NameInstitution") val nameInstitution: String,
        @SerializedName("IdCampus") val idCampus: String,
        @SerializedName("NameCampus") val nameCampus: String,
        @SerializedName("IdAcademicDegree") val idAcademicDegree: String,
        @SerializedName("Description") val description: String,
        @SerializedName("NameDegree") val nameDegree: String,
        @SerializedName("IdInstitutionalDocument") val idInstitutionalDocument: String,
        @SerializedName("Name") val name: String,
        @SerializedName("UrlFile") val urlFile: String,
        @SerializedName("Mime") val mime: String,
        @SerializedName("LocationPrincipal") val locationPrincipal: LocationPrincipal,
        @SerializedName("ReadConfirmation") val readConfirmation: Boolean,
        @SerializedName("ListAcademicDegree") val listAcademicDegree: List<Any>?,
    )

    /**
     * The campus position nested in each document; latitude and longitude are strings.
     */
    data class LocationPrincipal(
        @SerializedName("IdCampus") val idCampus: String,
        @SerializedName("Latitude") val latitude: String,
        @SerializedName("Longitude") val longitude: String
    )
}
