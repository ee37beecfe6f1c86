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

class HomeFragment : Fragment(), View.OnClickListener, ListItemDiaryToDayAdapter.OnItemCLickListener {

    private var _binding: HomeFragmentLayoutBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView. Callbacks that may finish after
     * the view is gone must not touch binding.
     */
    private val binding get() = _binding!!
    lateinit var util: Utilities
    lateinit var servicesWS: ServicesWS
    var triggeredDocument: Boolean = false
    private var listAdittionalDefault: List<AdditionalFieldInfo> = ArrayList()
    var alumnResponse: AlumnResponse = AlumnResponse()
    var tutorResponse: TutorResponse = TutorResponse()

    private var triggeredAlumn: Boolean = false
    private var triggeredTutor: Boolean = false
    private var triggeredPhoto: Boolean = false
    private var triggeredOpenpay: Boolean = false
    private var triggeredAdditional: Boolean = false
    private var advanceGlobal: Float = 0.0f
    private var alumnType: Boolean = false
    public var urlVirtualClassRoomSelected: String = ""
    private var listDocumentModelAdapter: List<DocumentAdapterModel> = ArrayList()
    private var listInstitutionalDoc: List<AcademicDocumentInstitutionResponse> = ArrayList()
    private var listConfirmationInstitutionalDoc: List<ConfirmationInstitutionalDocumenResponse> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before Utilities and ServicesWS are built, since both take their
        // context from binding.root.
        _binding = HomeFragmentLayoutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        binding.itemConfigurationAvatar.grpItem.visibility = View.GONE
        // Runs on every view creation, so the flag is true until manageProfileNotification changes
        // it.
        util.preferences?.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET", true)
        onInit()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance lives on.
        _binding = null
    }


    private fun onInit() {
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

        // This listener may later be replaced by manageProfileNotification.
        binding.itemConfigurationAvatar.cvListItemView.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    ProfileActivity::class.java
                )
            )
        }

        // Throws if the host activity is not a NavigationActivity or the fragment is detached.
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

            // A default-constructed item is sent as JSON under SMJSONEXTRA.
            intent.putExtra("SMJSONEXTRA", util.gson.toJson(AlumnAsTutorItemResponse()))
            startActivity(intent)
        }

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

        // This block runs after the tutor block, so when both flags are true its settings win: the
        // schedule item is hidden and the today card is shown.
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {


            binding.itemTeacherTeaches.grpItem.visibility = View.GONE
            binding.itemCalendar.crdToDay.visibility = View.VISIBLE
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
        // toString on a null value yields the text "null", so uuidUser is never null, even without
        // preferences or a stored id.
        val uuidUser = util.preferences?.getPreference("SMUSERID").toString()
        // alumnType is reset on every call and becomes true only for the SMISALUMN role.
        alumnType = false
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {
            findTutor(uuidUser)
            findTutorDocuments(uuidUser)
        }
        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
            alumnType = true
            loadValidationSchedule()
            findAlumn(uuidUser)
            findAlumnDocuments(uuidUser)
            validationAdvance(uuidUser)
        }

        // Additional fields are requested for every role, including when neither flag is set.
        getAdditionalFields(uuidUser)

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
        NigModeColor()
        // The avatar card is hidden again on every resume and is shown only when
        // manageProfileNotification finds a trigger.
        binding.itemConfigurationAvatar.grpItem.visibility = View.GONE

        findInstitutionalDocument()
    }


    private fun loadPictureProfile() {
        // A null preferences object also counts as having a picture, because null differs from "".
        if (util.preferences?.getPreference("SMPROFILEPICTURE") != "") {
            triggeredPhoto = false
            manageProfileNotification()
        } else {
            triggeredPhoto = true
            manageProfileNotification()
        }
    }

    /**
     * Card clicks follow a priority. A missing photo opens the profile with the "profile" extra.
     * Otherwise any data trigger opens it plainly. If no trigger is set, the listener from onInit
     * stays in place.
     */
    private fun manageProfileNotification() {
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

        if (triggeredAlumn || triggeredPhoto || triggeredTutor || triggeredAdditional) {
            util.preferences?.addBooleanPreference("SMISPROFILEINCOMPLETE", true)
            binding.itemConfigurationAvatar.grpItem.visibility = View.VISIBLE
        } else {
            util.preferences?.addBooleanPreference("SMISPROFILEINCOMPLETE", false)
            binding.itemConfigurationAvatar.grpItem.visibility = View.GONE
        }
        // triggeredDocument shows the card even when SMISPROFILEINCOMPLETE was just written as
        // false.
        if (triggeredDocument) {
            binding.itemConfigurationAvatar.grpItem.visibility = View.VISIBLE
        }

        if (triggeredOpenpay) {
            // The one-argument call relies on addBooleanPreference's default value. The else
            // branch writes true explicitly.
            util.preferences?.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET")
        } else {
            util.preferences?.addBooleanPreference("SMVIEWPAYMENTHISTORYTICKET", true)
        }
    }


    /**
     * Returns 0 when there are no preferences, no stored list, no entry for the current user, or
     * when the stored JSON fails to parse, because the exception is swallowed.
     */
    private fun notificationPending(): Int {
        try {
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
                    // The inner it is each notification, which shadows the list entry. The
                    // labelled return leaves notificationPending from inside forEach, so only the
                    // first entry whose idUser matches is counted. For example, an entry holding 3
                    // notifications, one of them used, returns 2.
                    return@notificationPending it.notification.filter { !it.isUsed }.size
                }
            }

        } catch (e: Exception) {
        }

        return 0
    }

}
