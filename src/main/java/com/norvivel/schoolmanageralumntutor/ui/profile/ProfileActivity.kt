/*
 * Drives the profile screen in one of three modes, chosen from launch extras: the signed-in user's
 * own profile, a student opened from a tutor (a JSON model in SMJSONEXTRA), or another tutor's
 * profile (ID_TUTOR_FROM_TUTOR). onCreate fetches tutor data when needed, then initUI labels the
 * menu rows, shows or hides them and rebinds their click handlers mode by mode. Tapping the avatar
 * or camera opens a one-item dialog that captures a camera thumbnail. The thumbnail is sent as a
 * Base64 PNG through a create or update upload call. The returned picture URL and id are saved to
 * preferences, and the activity restarts itself with the same mode extras.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import coil.load
import com.commit451.coiltransformations.CropTransformation
import com.google.gson.JsonArray
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.ProfileLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.ActionApp
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAdditionalFieldsValueRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindFamilyPendingRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.request.uploadFile.ContentFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.uploadFile.CreateUploadFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.uploadFile.UpdateUploadFileRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnAsTutorItemResponse
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.TutorService
import com.norvivel.schoolmanageralumntutor.ui.humanResources.UploadPersonalDocumentsActivity
import com.norvivel.schoolmanageralumntutor.ui.paymentMethod.PaymentMehodCardActivity
import com.norvivel.schoolmanageralumntutor.ui.taxFiscal.TaxFiscalActivity
import com.norvivel.schoolmanageralumntutor.ui.vehicle.VehicleActivity
import io.ktor.http.HttpStatusCode
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FindConfigurationInstitutionRequest
import com.norvivel.schoolmanageralumntutor.ui.profile.findConfigurationInstitution as requestConfigurationInstitution

/**
 * Mode state lives in isAlumnFromTutor and idTutorFromTutor; the upload and restart code branch on
 * these two fields in the same order.
 */
class ProfileActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any helper runs; every view access goes through it.
     */
    internal lateinit var binding: ProfileLayoutBinding
    /**
     * Created in onCreate from the root view's context; supplies preferences, the Gson instance,
     * the message resolver and image helpers.
     */
    internal lateinit var util: Utilities
    internal val servicesWS = ServicesWS(this)
    /**
     * Starts as an empty model; intentGetParams replaces it with the parsed SMJSONEXTRA student,
     * and a successful upload in student mode writes the new upload id and URL into it.
     */
    private var modelAlumn = AlumnAsTutorItemResponse()
    /**
     * The student id from the parsed model; stays empty in the other two modes.
     */
    private var uuidAlumn = ""

    /**
     * When true, loadOptions marks the personal-information row with a red asterisk even if the
     * profile-incomplete flag is false.
     */
    internal var additionalAlumn = false
    /**
     * Set to true only after intentGetParams parses a non-empty student extra; click handlers read
     * it when tapped, not when bound.
     */
    private var isAlumnFromTutor = false

    /**
     * Drives the red asterisk on the family row in loadOptions.
     */
    internal var isFamilyPending = false
    /**
     * Serialized to JSON and handed to FamilyActivity in tutor mode when the family row is tapped,
     * so it holds whatever it contains at tap time.
     */
    internal var familyPendingAlumns: MutableList<String> = mutableListOf()

    /**
     * Non-empty switches the screen to viewing another tutor; read from the ID_TUTOR_FROM_TUTOR
     * extra.
     */
    private var idTutorFromTutor = ""
    /**
     * Optional user id for the viewed tutor; uploads fall back to the tutor id when it is empty.
     */
    private var userIdTutorFromTutor = ""
    /**
     * Gates both the photo dialog and the personal-information row in tutor mode.
     */
    private var canEditTutorProfile = false
    /**
     * Null until findTutorForProfile finds a matching record; uploads in tutor mode return early
     * while it is null.
     */
    private var tutorProfileResponse: TutorResponse? = null
    /**
     * Upload id of the viewed tutor's photo; empty means the next upload creates a photo instead
     * of updating one.
     */
    private var tutorProfilePictureId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the light theme for the whole app, set before super.onCreate so this activity is
        // created with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        binding = ProfileLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        // Missing extras become empty strings, so an empty id means the screen is not in tutor
        // mode.
        idTutorFromTutor = intent.getStringExtra("ID_TUTOR_FROM_TUTOR").orEmpty()
        canEditTutorProfile = intent.getBooleanExtra("EDIT_TUTOR_PROFILE", false)

        userIdTutorFromTutor = intent.getStringExtra("USER_ID_TUTOR").orEmpty()

        // Runs before initUI, but its coroutine suspends on the IO call, so the name, role and
        // photo it sets land after initUI has finished and overwrite them.
        if (idTutorFromTutor.isNotEmpty()) {
            findTutorForProfile()
        }

        initUI()
    }

    /**
     * Re-queries the institution setting that governs photo upload on every resume, choosing the
     * setting code by who the photo belongs to.
     */
    override fun onResume() {
        super.onResume()

        val request = FindConfigurationInstitutionRequest()

        // Student mode always asks for the student setting; otherwise the signed-in user's flags
        // decide, with SMISALUMN checked first. When neither flag is true, the request keeps its
        // default code.
        if (!isAlumnFromTutor) {
            when {
                util.preferences?.getBooleanPreference("SMISALUMN") == true -> {
                    request.code = "BLOCK_PHOTO_UPLOAD_ALUMN"
                }

                util.preferences?.getBooleanPreference("SMISTUTOR") == true -> {
                    request.code = "BLOCK_PHOTO_UPLOAD_TUTOR"
                }
            }
        } else {
            request.code = "BLOCK_PHOTO_UPLOAD_ALUMN"
        }

        // Dispatches to the private wrapper below, which runs the aliased package-level call on
        // the IO dispatcher.
        findConfigurationInstitution(request)
    }

    /**
     * Order matters: each step below may call setOnClickListener on the same rows, and the later
     * call replaces the earlier handler. listeners sets defaults, listenerAlumnTutor overrides
     * them by role, intentGetParams overrides for student mode, and configureTutorProfile
     * overrides for tutor mode.
     */
    private fun initUI() {
        loadIntent()
        loadOptions()
        listeners()
        visibility()
        listenerAlumnTutor()
        intentGetParams()
        // Runs again so the row titles reflect the flags as they stand after intentGetParams.
        loadOptions()

        if (idTutorFromTutor.isNotEmpty()) {
            configureTutorProfile()
        }
    }

    /**
     * The boolean extra "profile" opens the photo dialog as soon as the screen is built.
     */
    private fun loadIntent() {
        if (intent.getBooleanExtra("profile", false)) {
            DialogProfileImage()
        }

        val uuidTutor = util.preferences?.getPreference("SMUSERID")

        // Pending family is only fetched when SMISALUMN is explicitly false; a null preferences
        // object makes the comparison false, so the fetch is skipped.
        if (util.preferences?.getBooleanPreference("SMISALUMN") == false && uuidTutor != null) {
            getFamilyPending(uuidTutor)
        }
    }

    /**
     * Fetches exactly one tutor record, with its student, address, permission and user relations,
     * and fills the header from it.
     */
    private fun findTutorForProfile() {
        if (idTutorFromTutor.isEmpty()) {
            return
        }

        val request = FindTutorRequest().apply {
            idTutor = idTutorFromTutor
            only = true
            pagination = PaginationRequest().apply {
                currentPage = "1"
                perPager = "1"
                includesRelations =
                    mutableListOf("Alumn", "Tutor", "Tutor.Address", "ListPermission", "User")
            }
        }

        lifecycleScope.launch {
            try {
                val tutorService = TutorService(this@ProfileActivity)
                val result = withContext(Dispatchers.IO) {
                    tutorService.findTutor(request)
                }

                // Both success checks are needed: an HTTP 200 whose body code is not Successfull
                // falls to the error branches below.
                val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)

                if (result.status == HttpStatusCode.OK && baseResponse.code == ErrorCode.Successfull) {
                    // Records are re-serialized and parsed twice: once as typed TutorResponse
                    // objects for the display fields, and once as a raw JsonArray to read
                    // IdUploadPhoto straight from the JSON.
                    val recordsJson = util.gson.toJson(baseResponse.records)

                    val payload =
                        util.gson.fromJson(recordsJson, Array<TutorResponse>::class.java)

                    val objectPayload =
                        util.gson.fromJson(recordsJson, JsonArray::class.java)

                    // Picks the record whose IdTutor matches the requested id rather than trusting
                    // the first element; a missing record or key leaves tutorProfilePictureId
                    // empty.
                    val tutor = objectPayload.firstOrNull { element ->
                        element.asJsonObject.get("IdTutor")?.asString == idTutorFromTutor
                    }

                    tutorProfilePictureId = tutor?.asJsonObject?.get("IdUploadPhoto")?.asString
                        .orEmpty()

                    payload.firstOrNull { it.idTutor == idTutorFromTutor }?.let { tutor ->
                        tutorProfileResponse = tutor

                        binding.lblNameAvatar.text = "${tutor.name} ${tutor.lastName} ${tutor.motherLastName}"
                        binding.lblRoleEmploye.setText(R.string.tutor)
                        binding.tbrProfile.setTitle(R.string.tutor)

                        // The photo URL comes from a preference saved by a previous upload, for
                        // example PROFILE_PICTURE_TUTOR_T1 for tutor T1, not from the server
                        // response.
                        val photoKey = getTutorPhotoPreference(tutor.idTutor)
                        val tutorImage = util.preferences?.getPreference(photoKey)

                        if (!tutorImage.isNullOrEmpty()) {
                            loadPictureProfile(tutorImage)
                        } else {
                            // Passing null makes loadPictureProfile load nothing, so the avatar
                            // keeps its layout image.
                            loadPictureProfile(null)
                        }
                    }
                } else if (!baseResponse.code.isNullOrEmpty()) {
                    util.resolverMessage?.messageStatusCodeSM(baseResponse.code)
                } else {
                    util.resolverMessage?.messageStatusCode(result.status)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the lifecycle scope can stop the coroutine; any
                // other failure is logged and shows a generic message.
                if (e is CancellationException) throw e
                Log.e("TUTOR_PROFILE", "No se pudo cargar el tutor", e)
                util.resolverMessage?.messageStatusCode()
            }
        }
    }

    /**
     * Builds the preference key for a tutor's photo URL; the matching id key,
     * PROFILE_PICTURE_ID_TUTOR_<id>, is built inline in the upload methods.
     */
    private fun getTutorPhotoPreference(idTutor: String): String {
        return "PROFILE_PICTURE_TUTOR_${idTutor}"
    }

    /**
     * Sets each row title, prefixing a red HTML asterisk to rows that need attention. It requires
     * util.preferences to be non-null, because the !! assertions below throw otherwise.
     */
    internal fun loadOptions() {
        val isProfileIncomplete = util.preferences?.getBooleanPreference("SMISPROFILEINCOMPLETE")

        val isDocumentIncomplete =
            util.preferences?.getBooleanPreference("SMISDOCUMENTINCOMPLETE")

        // The personal row is starred when either the profile-incomplete preference or
        // additionalAlumn is true; both branches render the same text.
        if (isProfileIncomplete!!) {
            val text = "<font color=#D32F2F>*</font>${getText(R.string.lblPersonalInformation)}"
            binding.grpPersonalInformation.lblTitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else if (additionalAlumn) {
            val text = "<font color=#D32F2F>*</font>${getText(R.string.lblPersonalInformation)}"
            binding.grpPersonalInformation.lblTitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.grpPersonalInformation.lblTitle.text = getString(R.string.lblPersonalInformation)
        }

        if (isDocumentIncomplete!!) {
            val text = "<font color=#D32F2F>*</font>${getText(R.string.personalDocuments)}"
            binding.grpDocuments.lblTitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.grpDocuments.lblTitle.text = getString(R.string.personalDocuments)
        }

        if (isFamilyPending) {
            val text = "<font color=#D32F2F>*</font>${getText(R.string.family)}"
            binding.grpFamilyList.lblTitle.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.grpFamilyList.lblTitle.text = getString(R.string.family)
        }

        binding.grpPaymentMethod.lblTitle.text = getString(R.string.bankCards)
        binding.grpFiscalData.lblTitle.text = getString(R.string.taxData)
        binding.grpHelp.lblTitle.text = getString(R.string.lblHelp)
        binding.grpPrivacyPolicy.lblTitle.text = getString(R.string.lblPrivacyPolicy)
        binding.grpScholarship.lblTitle.text = getString(R.string.lblScholarships)
        binding.grpAdvanceAcademic.lblTitle.text = getString(R.string.academicAdvance)
        binding.grpTrasport.lblTitle.text = getString(R.string.vehicle)
    }

    private fun visibility() {
        // INVISIBLE keeps the rows' space in the layout, unlike GONE, which the mode-specific code
        // uses to hide them entirely.
        binding.grpHelp.root.visibility = View.INVISIBLE
        binding.grpPrivacyPolicy.root.visibility = View.INVISIBLE
    }

    /**
     * Default handlers for every mode; later steps in initUI replace several of them.
     */
    private fun listeners() {
        binding.tbrProfile.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.grpPaymentMethod.root.setOnClickListener {
            val intent = Intent(this, PaymentMehodCardActivity::class.java)
            startActivity(intent)
        }

        binding.grpFiscalData.root.setOnClickListener {
            val intent = Intent(this, TaxFiscalActivity::class.java)
            // uuidAlumn and isAlumnFromTutor are read when the row is tapped, so the values set
            // later by intentGetParams are the ones sent.
            intent.putExtra("SMALUMNID", uuidAlumn)
            intent.putExtra("SMISRELATEDALUMN", isAlumnFromTutor)
            startActivity(intent)
        }

        binding.grpHelp.root.setOnClickListener {
            var intentLink = Intent(Intent.ACTION_VIEW)
            intentLink.data = Uri.parse("https://www.vendor.example/j/shop/terms")
            startActivity(intentLink)
        }

        binding.grpPrivacyPolicy.root.setOnClickListener()
        {
            var intentLink = Intent(Intent.ACTION_VIEW)
            intentLink.data = Uri.parse("https://support.vendor.example/support/home")
            startActivity(intentLink)
        }

        // In student mode, photo editing requires the ACADEMIC_ALUMN_EDIT permission for that
        // student. Otherwise it is allowed on the user's own profile, or on a tutor's profile only
        // when editing was granted.
        binding.imgAvatar.setOnClickListener {
            if (isAlumnFromTutor) {
                if (PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_ALUMN_EDIT", uuidAlumn)) {
                    DialogProfileImage()
                }
            }
            else if (idTutorFromTutor.isEmpty() || canEditTutorProfile) {
                DialogProfileImage()
            }
        }
        binding.imgCamera.setOnClickListener {

            if (isAlumnFromTutor) {
                if (PermissionUserFamilyMember.VerifyHasPermission("ACADEMIC_ALUMN_EDIT", uuidAlumn)) {
                    DialogProfileImage()
                }
            }
            else if (idTutorFromTutor.isEmpty() || canEditTutorProfile) {
                DialogProfileImage()
            }
        }
        binding.grpScholarship.root.setOnClickListener {
            val intent = Intent(this, ScholarshipActivity::class.java)
            startActivity(intent)
        }

        binding.grpDocuments.root.setOnClickListener {
            val intent = Intent(this, UploadPersonalDocumentsActivity::class.java)
            startActivity(intent)
        }

        binding.grpAdvanceAcademic.root.setOnClickListener{
            val intent = Intent(this, AdvanceAcademicAlumnActivity::class.java)
            // Passes the student model as JSON; outside student mode this is the empty default
            // model.
            intent.putExtra("SMJSONEXTRA", util.gson.toJson(modelAlumn))
            startActivity(intent)
        }
    }

    /**
     * Offers one action, take photo, so item index 0 is the only case handled.
     */
    private fun DialogProfileImage() {
        val build = AlertDialog.Builder(this)

        build.setTitle(R.string.selectAction)

        val actionOptions = arrayOf<CharSequence>(getString(R.string.takePhoto))
        build.setItems(
            actionOptions
        ) { _, index ->
            when (index) {
                0 -> camera()
            }
        }

        val dialog = build.create()
        dialog.show()

        // Hides the loading overlay as the dialog appears, in case an earlier step left it
        // showing.
        ltoPause()
    }

    private fun listenerAlumnTutor() {
        // The stored profile name is shown only outside tutor mode, where findTutorForProfile sets
        // the name instead.
        if (idTutorFromTutor.isEmpty()) {
            binding.lblNameAvatar.text = util.preferences?.getPreference("SMPROFILENAME")
        }
        // Role-based setup for the signed-in user. If both role flags were true, the student block
        // runs second and its handlers, visibility and role label win.
        if (util.preferences?.getBooleanPreference("SMISTUTOR") == true) {

            binding.grpScholarship.root.visibility=View.GONE

            binding.grpPersonalInformation.root.setOnClickListener {
                val intent = Intent(this, UpdateProfileActivity::class.java)
                startActivity(intent)
            }

            binding.grpFamilyList.root.setOnClickListener {
                val intent = Intent(this, FamilyActivity::class.java)
                // Hands over the pending-family list as it stands at tap time, which may be filled
                // in after the screen opens.
                intent.putExtra("SMJSONEXTRA", util.gson.toJson(familyPendingAlumns))
                startActivity(intent)
            }

            binding.lblRoleEmploye.setText(R.string.tutor)

            binding.grpTrasport.root.visibility = View.VISIBLE
            binding.grpTrasport.root.setOnClickListener {
                val intent = Intent(this, VehicleActivity::class.java)
                startActivity(intent)
            }
        }

        if (util.preferences?.getBooleanPreference("SMISALUMN") == true) {
            binding.grpScholarship.root.visibility = View.VISIBLE
            binding.grpTrasport.root.visibility = View.GONE

            binding.grpPersonalInformation.root.setOnClickListener {
                val intent = Intent(this, UpdateProfileActivity::class.java)
                startActivity(intent)
            }

            binding.grpFamilyList.root.setOnClickListener {
                val intent = Intent(this, FamilyActivity::class.java)
                startActivity(intent)
            }

            binding.lblRoleEmploye.setText(R.string.alumn)
        }
    }

    /**
     * Tutor mode hides the payment, fiscal, scholarship, vehicle, help and privacy rows, and it
     * runs last in initUI so these settings stick.
     */
    private fun configureTutorProfile() {
        binding.grpPaymentMethod.root.visibility = View.GONE
        binding.grpFiscalData.root.visibility = View.GONE
        binding.grpScholarship.root.visibility = View.GONE
        binding.grpTrasport.root.visibility = View.GONE
        binding.grpHelp.root.visibility = View.GONE
        binding.grpPrivacyPolicy.root.visibility = View.GONE

        binding.grpPersonalInformation.root.setOnClickListener {
            // Without edit rights the row stays tappable but does nothing.
            if (!canEditTutorProfile) {
                return@setOnClickListener
            }

            val intent = Intent(this, UpdateProfileActivity::class.java)
            intent.putExtra("ID_TUTOR_FROM_TUTOR", idTutorFromTutor)
            intent.putExtra("EDIT_TUTOR_PROFILE", canEditTutorProfile)
            startActivity(intent)
        }

        // Replaces the role-based handler with an empty one, so the family row does nothing in
        // tutor mode.
        binding.grpFamilyList.root.setOnClickListener {
            // La lista de familia no se abre desde el perfil de un tutor.
        }

        binding.lblRoleEmploye.setText(R.string.tutor)
    }

    /**
     * Detects student mode from the SMJSONEXTRA extra and reconfigures the rows for that student.
     * In every non-tutor case it ends by loading a picture in the finally block.
     */
    private fun intentGetParams() {

        if (idTutorFromTutor.isNotEmpty()) {
            return
        }

        // Defaults to the signed-in user's own picture; student mode replaces it below.
        var profilePictureUrl: String? = ""
        isAlumnFromTutor = false

        try {
            profilePictureUrl = util.preferences?.getPreference("SMPROFILEPICTURE")
            // A missing extra becomes the literal string "null" through toString, which is why the
            // check below tests for it as well as for empty.
            val intentAlumn = intent.getStringExtra("SMJSONEXTRA").toString()
            val model = util.gson.fromJson(intentAlumn, AlumnAsTutorItemResponse::class.java)
            modelAlumn = model

            uuidAlumn = model.idAlumn

            if (intentAlumn.isNotEmpty() && intentAlumn != "null") {

                getAdditionalFields(uuidAlumn)

                // A stored detail picture, written after a student-mode upload, is preferred over
                // the URL in the passed model.
                profilePictureUrl =
                    util.preferences?.getPreference("SMPROFILEPICTUREDETAIL").takeIf { !it.isNullOrEmpty() }
                        ?: model.url

                binding.grpFiscalData.root.visibility = View.VISIBLE
                binding.grpPaymentMethod.root.visibility = View.GONE
                binding.grpHelp.root.visibility = View.GONE
                binding.grpPrivacyPolicy.root.visibility = View.GONE
                binding.grpScholarship.root.visibility = View.VISIBLE

                // Each handler below passes the student id as SMALUMNID so the target screen works
                // on that student instead of the signed-in user.
                binding.grpPersonalInformation.root.setOnClickListener {
                    val intent = Intent(this, UpdateProfileActivity::class.java)
                    intent.putExtra("SMALUMNID", model.idAlumn)
                    startActivity(intent)
                }

                binding.grpDocuments.root.setOnClickListener {
                    val intent = Intent(this, UploadPersonalDocumentsActivity::class.java)
                    intent.putExtra("SMALUMNID", model.idAlumn)
                    startActivity(intent)
                }

                binding.grpFamilyList.root.setOnClickListener {
                    val intent = Intent(this, FamilyActivity::class.java)
                    intent.putExtra("SMALUMNID", model.idAlumn)
                    startActivity(intent)
                }

                binding.grpFiscalData.root.setOnClickListener {
                    val intent = Intent(this, TaxFiscalActivity::class.java)
                    intent.putExtra("SMALUMNID", model.idAlumn)
                    intent.putExtra("SMISRELATEDALUMN", isAlumnFromTutor)
                    startActivity(intent)
                }

                binding.grpScholarship.root.setOnClickListener {
                    val intent = Intent(this, ScholarshipActivity::class.java)
                    intent.putExtra("SMALUMNID", model.idAlumn)
                    startActivity(intent)
                }

                binding.lblRoleEmploye.setText(R.string.alumn)
                binding.lblNameAvatar.text = model.getNameFull
                binding.tbrProfile.setTitle(R.string.alumn)
                // Set only after all rows are configured; the fiscal handler reads it when tapped,
                // so it sends true.
                isAlumnFromTutor = true

                binding.grpTrasport.root.visibility = View.GONE
            }
        } catch (e: Exception) {

            return
        } finally {
            loadPictureProfile(profilePictureUrl)
        }
    }

    /**
     * Starts a system image picker with GALLERY_REQUEST_CODE; onActivityResult handles only the
     * camera code.
     */
    private fun gallery() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"

        startActivityForResult(intent, ActionApp.GALLERY_REQUEST_CODE)
    }

    private fun camera() {
        // se limpia el cache antes de capturar la imagen del perfil
        applicationContext.cacheDir.delete()

        applicationContext.cacheDir.deleteRecursively()

        // Without an output URI, the camera app returns only a thumbnail Bitmap in the "data"
        // extra. Request code CAMERA_REQUEST_CODE is matched in onActivityResult.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent, ActionApp.CAMERA_REQUEST_CODE)
    }

    /**
     * Handles only a successful camera capture. A missing or non-Bitmap "data" extra returns
     * silently; otherwise the thumbnail is encoded once and sent as a single-element PNG content
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && requestCode == ActionApp.CAMERA_REQUEST_CODE) {
            val bitmap = data?.extras?.get("data") as? Bitmap ?: return
            // Newlines are stripped so the Base64 text is one continuous string in the request
            // body.
            val base64 = util.image!!.BitMapToBase64(bitmap).replace("\n", "")
            Log.d("Base64", base64)
            val imageProfileList = mutableListOf(
                ContentFileRequest(contentFile = base64, extension = "png")
            )
            uploadPhotoValidate(imageProfileList, bitmap)
        }
    }

    /**
     * Rotates about the origin with filtering on; createBitmap sizes the result to the rotated
     * bounds, so a 400x300 source turned 90 degrees comes back 300x400.
     */
    private fun imageRotate(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)

        return Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
        )
    }

    /**
     * Chooses between creating and updating a photo, and picks the owner id, by mode. Student mode
     * is checked first, then tutor mode, then the signed-in user's own profile.
     */
    private fun uploadPhotoValidate(
        contentFile: MutableList<ContentFileRequest>,
        bitmap: Bitmap
    ) {
        try {
            if (isAlumnFromTutor) {
                var idAlumn = modelAlumn.idAlumn
                val idUser = modelAlumn.idUser
                // The owner id prefers the student's user id, then the student id, else empty. For
                // example, a null idUser and idAlumn "A7" give "A7".
                var containerId = if (!idUser.isNullOrEmpty()) {
                    idUser
                } else if (!idAlumn.isNullOrEmpty()) {
                    idAlumn
                } else {
                    ""
                }
                val idUploadPhoto = modelAlumn.idUploadPhoto
                if (!idUploadPhoto.isNullOrEmpty()) {
                    // With an existing upload id but no owner id, nothing is sent; a create, by
                    // contrast, is sent even with an empty owner id.
                    if (containerId.isNotEmpty() && idUploadPhoto.isNotEmpty()) {
                        updateUploadPhoto(
                            uploadFile = UpdateUploadFileRequest(
                                idUploadPhoto = idUploadPhoto,
                                userId = containerId,
                                contentPhotoRequest = contentFile,
                            ),
                            bitmap = bitmap
                        )
                    }
                } else {
                    createUploadPhoto(
                        uploadFile = CreateUploadFileRequest(
                            userId = containerId,
                            contentPhotoRequest = contentFile,
                        ),
                        bitmap = bitmap
                    )
                }
            } else if (idTutorFromTutor.isNotEmpty()) {
                val tutor = tutorProfileResponse
                // Tutor data must have loaded through findTutorForProfile first; an early tap
                // returns without any message.
                if (tutor == null) {
                    return
                }

                val tutorId = tutor.idTutor
                // The USER_ID_TUTOR extra wins; otherwise the tutor id doubles as the owner id.
                val userId = if (userIdTutorFromTutor.isNotEmpty()) {
                    userIdTutorFromTutor
                } else {
                    tutorId
                }

                if (tutorId.isEmpty()) {
                    Log.e("UPLOAD_TUTOR", "IdTutor vacío")
                    return
                }

                if (userId.isEmpty()) {
                    Log.e("UPLOAD_TUTOR", "No se encontró UserId ni IdTutor")
                    return
                }

                // The id comes from the fetched JSON or from a previous upload in this session;
                // empty means no photo exists yet.
                if (tutorProfilePictureId.isNotEmpty()) {
                    updateUploadPhoto(
                        uploadFile = UpdateUploadFileRequest(
                            idUploadPhoto = tutorProfilePictureId,
                            userId = userId,
                            contentPhotoRequest = contentFile
                        ),
                        bitmap = bitmap
                    )
                } else {
                    createUploadPhoto(
                        uploadFile = CreateUploadFileRequest(
                            userId = userId,
                            contentPhotoRequest = contentFile
                        ),
                        bitmap = bitmap
                    )
                }
            } else {
                // Own profile: the upload id and owner id come from preferences; a missing value
                // becomes empty, and an empty upload id means create.
                val idUploadPicture = util.preferences?.getPreference("SMPROFILEPICTUREID") ?: ""
                val idContainer = util.preferences?.getPreference("SMUSERACCESSID") ?: ""
                if (idUploadPicture.isEmpty()) {
                    createUploadPhoto(
                        uploadFile = CreateUploadFileRequest(
                            userId = idContainer,
                            contentPhotoRequest = contentFile
                        ),
                        bitmap = bitmap
                    )
                } else {
                    updateUploadPhoto(
                        uploadFile = UpdateUploadFileRequest(
                            idUploadPhoto = idUploadPicture,
                            userId = idContainer,
                            contentPhotoRequest = contentFile
                        ),
                        bitmap = bitmap
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Null skips loading entirely; otherwise the URL goes through getDropboxURL and is
     * center-cropped, with the user icon both as placeholder and on error.
     */
    private fun loadPictureProfile(url: String? = "") {
        try {
            url?.let {
                binding.imgAvatar.load(it.getDropboxURL()) {
                    transformations(CropTransformation(CropTransformation.CropType.CENTER))
                    placeholder(R.drawable.ic_user)
                    error(R.drawable.ic_user)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Disables the camera button while the request is in flight so a second capture cannot start a
     * parallel upload. The finally block re-enables it and restarts the screen, unless the
     * request threw (then its error message stays on screen).
     */
    private fun createUploadPhoto(
        uploadFile: CreateUploadFileRequest,
        bitmap: Bitmap
    ) {
        // Shows the loading overlay; ltoPause in the finally block hides it again on every path.
        ltoPlay()
        binding.imgCamera.isEnabled = false
        lifecycleScope.launch {
            var uploadFailed = false
            try {
                val responseCall = withContext(Dispatchers.IO)
                {
                    createUploadPhotoResponse(uploadFile)
                }

                val response =
                    util.gson.fromJson(responseCall.result, MessageValidationResponse::class.java)

                // The response body is parsed before the status check, so both the success path
                // and the error paths read its code, message and description.
                if (responseCall.status == HttpStatusCode.OK) {
                    if (response.code == ErrorCode.Successfull) {
                        // Branch order mirrors uploadPhotoValidate. description is stored as the
                        // picture URL and name as the upload id, matching how loadPictureProfile
                        // and the update calls read those preferences.
                        when {
                            !isAlumnFromTutor && idTutorFromTutor.isEmpty() -> {
                                util.preferences?.addPreference("SMPROFILEPICTURE", response.description)
                                util.preferences?.addPreference("SMPROFILEPICTUREID", response.name)
                            }

                            isAlumnFromTutor -> {
                                // Updating the in-memory model matters because the restart below
                                // serializes it, so the next capture updates this photo instead of
                                // creating another.
                                modelAlumn.idUploadPhoto = response.name
                                modelAlumn.url = response.description

                                util.preferences?.addPreference("SMPROFILEPICTUREDETAIL", response.description)
                                util.preferences?.addPreference("SMPROFILEPICTUREIDDETAIL", response.name)
                            }

                            idTutorFromTutor.isNotEmpty() -> {
                                // Falls back to the extra's tutor id when the fetched record is
                                // missing or has an empty id, so the keys still match what
                                // findTutorForProfile reads.
                                val tutorId = tutorProfileResponse?.idTutor?.takeIf {
                                    it.isNotEmpty()
                                } ?: idTutorFromTutor

                                val tutorPhotoKey = getTutorPhotoPreference(tutorId)
                                val tutorPhotoIdKey = "PROFILE_PICTURE_ID_TUTOR_$tutorId"

                                util.preferences?.addPreference(tutorPhotoKey, response.description)
                                util.preferences?.addPreference(tutorPhotoIdKey, response.name)

                                // Kept in memory so a second upload in this session updates this
                                // photo.
                                tutorProfilePictureId = response.name
                            }
                        }

                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            response.code,
                            response.message,
                            response.description
                        )
                    }
                } else if (response.code.isEmpty()) {
                    util.resolverMessage?.messageStatusCode(responseCall.status)
                } else {
                    util.resolverMessage?.messageStatusCodeSM(
                        response.code,
                        response.message,
                        response.description
                    )
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.e("UPLOAD_PHOTO", "Error al subir la foto", e)
                uploadFailed = true
                util.resolverMessage?.messageStatusCode()
            } finally {
                // Reload the profile screen without transition animations
                ltoPause()
                binding.imgCamera.isEnabled = true
                // After a failed call the screen stays as it is, so the error message remains
                // visible.
                if (uploadFailed) return@launch
                val intent = Intent(binding.root.context, ProfileActivity::class.java)

                // The string template turns a missing extra into the text "null", which
                // intentGetParams treats as no student.
                val model = "${this@ProfileActivity.intent.getStringExtra("SMJSONEXTRA")}"

                if (isAlumnFromTutor)
                    intent.putExtra("SMJSONEXTRA", util.gson.toJson(modelAlumn))
                else
                    intent.putExtra("SMJSONEXTRA", model)

                // Re-sends the tutor-mode extras so the restarted screen reopens the same tutor
                // with the same edit rights.
                if (idTutorFromTutor.isNotEmpty()) {
                    intent.putExtra("ID_TUTOR_FROM_TUTOR", idTutorFromTutor)
                    intent.putExtra("EDIT_TUTOR_PROFILE", canEditTutorProfile)
                    intent.putExtra("USER_ID_TUTOR", userIdTutorFromTutor)
                }
                // finish runs before startActivity, and both transitions are set to 0 so the swap
                // has no animation.
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Same flow as createUploadPhoto, but it sends the existing upload id through
     * requestUpdateUploadPhoto. Its catch does not log before showing the generic message.
     */
    private fun updateUploadPhoto(
        uploadFile: UpdateUploadFileRequest,
        bitmap: Bitmap
    ) {
        ltoPlay()
        binding.imgCamera.isEnabled = false
        lifecycleScope.launch {
            var uploadFailed = false
            try {
                val responseCall = withContext(Dispatchers.IO)
                {
                    requestUpdateUploadPhoto(uploadFile)
                }

                val response =
                    util.gson.fromJson(responseCall.result, MessageValidationResponse::class.java)

                if (responseCall.status == HttpStatusCode.OK) {
                    if (response.code == ErrorCode.Successfull) {
                        when {
                            !isAlumnFromTutor && idTutorFromTutor.isEmpty() -> {
                                util.preferences?.addPreference("SMPROFILEPICTURE", response.description)
                                util.preferences?.addPreference("SMPROFILEPICTUREID", response.name)
                            }

                            isAlumnFromTutor -> {
                                modelAlumn.idUploadPhoto = response.name
                                modelAlumn.url = response.description

                                util.preferences?.addPreference("SMPROFILEPICTUREDETAIL", response.description)
                                util.preferences?.addPreference("SMPROFILEPICTUREIDDETAIL", response.name)
                            }

                            idTutorFromTutor.isNotEmpty() -> {
                                val tutorId = tutorProfileResponse?.idTutor?.takeIf {
                                    it.isNotEmpty()
                                } ?: idTutorFromTutor

                                val tutorPhotoKey = getTutorPhotoPreference(tutorId)
                                val tutorPhotoIdKey = "PROFILE_PICTURE_ID_TUTOR_$tutorId"

                                util.preferences?.addPreference(tutorPhotoKey, response.description)
                                util.preferences?.addPreference(tutorPhotoIdKey, response.name)

                                tutorProfilePictureId = response.name
                            }
                        }

                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            response.code,
                            response.message,
                            response.description
                        )
                    }
                } else if (response.code.isEmpty()) {
                    util.resolverMessage?.messageStatusCode(responseCall.status)
                } else {
                    util.resolverMessage?.messageStatusCodeSM(
                        response.code,
                        response.message,
                        response.description
                    )
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                uploadFailed = true
                util.resolverMessage?.messageStatusCode()
            } finally {
                // Reload the profile screen without transition animations
                ltoPause()
                binding.imgCamera.isEnabled = true
                if (uploadFailed) return@launch
                val intent = Intent(binding.root.context, ProfileActivity::class.java)

                val model = "${this@ProfileActivity.intent.getStringExtra("SMJSONEXTRA")}"

                if (isAlumnFromTutor)
                    intent.putExtra("SMJSONEXTRA", util.gson.toJson(modelAlumn))
                else
                    intent.putExtra("SMJSONEXTRA", model)

                if (idTutorFromTutor.isNotEmpty()) {
                    intent.putExtra("ID_TUTOR_FROM_TUTOR", idTutorFromTutor)
                    intent.putExtra("EDIT_TUTOR_PROFILE", canEditTutorProfile)
                    intent.putExtra("USER_ID_TUTOR", userIdTutorFromTutor)
                }
                finish()
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

    /**
     * Asks for up to 1000 additional-field values of type ALUMN for the student, including each
     * field's category. The inner call takes the request type, so it resolves to the other
     * overload rather than recursing into this String version.
     */
    private fun getAdditionalFields(uuidAlumn: String) {
        val request = FindAdditionalFieldsValueRequest(
                typeRelation = "ALUMN",
                relationId = uuidAlumn,
                pagination = PaginationRequest(
                        includesRelations = mutableListOf(
                                "AdditionalField.AdditionalFieldCategory",
                        ),
                        perPager = "1000"
                )
        )

        lifecycleScope.launch {
            withContext(Dispatchers.IO)
            {
                getAdditionalFields(request)
            }
        }
    }

    /**
     * Requests up to 100 pending family entries for the given tutor id, off the main thread.
     */
    private fun getFamilyPending(uuidTutor: String) {
        val request = FindFamilyPendingRequest(
                idTutor = uuidTutor,
                only = true,
                pagination = PaginationRequest(perPager = "100")
        )
        lifecycleScope.launch {
            withContext(Dispatchers.IO)
            {
                loadFamilyPending(request)
            }
        }
    }

    /**
     * The import alias lets this private wrapper call the package-level function of the same name;
     * an unaliased call here would resolve to this member itself.
     */
    private fun findConfigurationInstitution(
            request: FindConfigurationInstitutionRequest
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO)
            {
                requestConfigurationInstitution(request)
            }
        }
    }

    /**
     * Starts the loading animation and shows its overlay; always paired with ltoPause.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
