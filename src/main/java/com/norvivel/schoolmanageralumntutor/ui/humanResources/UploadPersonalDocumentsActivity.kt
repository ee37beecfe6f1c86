/*
 * Shows the signed-in user's personal documents and lets them download accepted ones or upload an
 * image or PDF for any other. onCreate runs initUI, which uses getTypeUser to choose between the
 * student and tutor paths and the id both paths use. It then either shows a lock panel or builds
 * the adapter and starts the matching fetch on the IO dispatcher. Tapping a document that is not
 * accepted stores its id in uuidDocument and opens a two-option sheet; either picker's result goes
 * through fileValidation into uploadDocument. uploadDocument shows a loading overlay that sets
 * locked, and ltoPauseLoad clears it.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.DownloadManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.document.DocumentsListAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ActivityUploadDocumentsBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.NonScrollableLinearLayoutManager
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.base64SizeInMB
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.changeStatusBarColor
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.image.CompressorUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.academic.UploadDocumentRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorDocumentsRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.humanResource.TutorAlumnDocumentsResponse
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The adapter is built with this activity as its listener, so every row tap arrives in
 * onItemClick.
 */
class UploadPersonalDocumentsActivity : AppCompatActivity(),
    DocumentsListAdapter.OnItemClickListener {

    private lateinit var binding: ActivityUploadDocumentsBinding
    internal val util = Utilities(this)
    internal lateinit var adapter: DocumentsListAdapter
    internal val servicesWS = ServicesWS(this)
    private var superToast = SupertToastUtil(this)
    /**
     * True from ltoPlayLoad until ltoPauseLoad; while set, taps on documents that are not accepted
     * are ignored, so no second upload can start during one in progress.
     */
    private var locked = false
    /**
     * Holds either the student id passed by the caller or the SMUSERID preference. It is the owner
     * in each DocumentModel and becomes alumnId or tutorId in the upload request.
     */
    private var uuidUser = ""
    /**
     * Picks the student path (findAlumnDocuments, alumnId) or the tutor path (findTutorDocuments,
     * tutorId). It also decides whether the permission check runs.
     */
    internal var alumn = false
    internal var documentlist: List<DocumentModel> = emptyList()
    /**
     * Set by onItemClick when a sheet is opened. fileValidation copies it into the request and
     * then resets it to an empty string.
     */
    private var uuidDocument = ""

    /**
     * Both pickers are registered as property initializers because registerForActivityResult must
     * be called before the activity reaches the STARTED state.
     */
    private val launchPdfPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val pdfFile = util.pdf?.UriTOBase64(uri)
                val mimeType = util.pdf?.type(uri)
                val name = util.pdf?.getFileName(uri)
                val size = util.pdf?.getFileSize(uri)
                // The extension comes from the MIME type. For example, "application/pdf" splits
                // into ["application", "pdf"], so extenssion[1] is "pdf", which fileValidation
                // then checks and maps back to a MIME type.
                val extenssion = mimeType!!.split("/")
                val sendFileRequest =
                    CreateMessageFileRequest(
                        name!!,
                        size!!.toFloat(),
                        extenssion[1],
                        pdfFile!!
                    )
                fileValidation(sendFileRequest)
            }
        }

    private fun imageLauch() {
        launchImagePicker.launch("image/*")

    }

    private fun documentLauch() {
        launchPdfPicker.launch("application/pdf")
    }

    /**
     * Each picked image gets a random name: a UUID with its hyphens removed, which leaves 32 hex
     * characters. Its size is measured on the Base64 string through base64SizeInMB, and that value
     * is compared with Const.MAX_FILE_SIZE.
     */
    private val launchImagePicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val compressorUtil = CompressorUtil(this)
                val name = UUID.randomUUID().toString().replace("-", "")
                val mimeType = compressorUtil.getFileType(uri)
                val compressedFile = compressorUtil.getFileFromUri(uri)
                val imageBase64 =
                    compressedFile?.let { compressorUtil.fileToBase64(it) }
                // getFileType's result goes into the extension slot of the request, so
                // fileValidation accepts the image only if that value upper-cases to PDF, JPG,
                // JPEG or PNG. Without Base64 data, message "002" is shown and nothing is sent.
                if (imageBase64 != null) {
                    val size = imageBase64.base64SizeInMB()
                    val sendFileRequest =
                        CreateMessageFileRequest(
                            name,
                            size.toFloat(),
                            mimeType,
                            imageBase64
                        )
                    fileValidation(sendFileRequest)
                } else util.resolverMessage?.messageApp("002")
            }
        }


    /**
     * Each url handed to downloadFromUrl is appended here, duplicates included.
     */
    private val urlsAdded = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before hasNavigationBar and initUI run, since both work on
        // its views.
        binding = ActivityUploadDocumentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util.hasNavigationBar(binding.root)
        initUI()
    }

    /**
     * getTypeUser has to run before the check below because alumn and uuidUser decide it. Both
     * panels start hidden and exactly one is shown. Only students are checked for
     * ACADEMIC_ALUMN_VIEW; a tutor always reaches the list.
     */
    private fun initUI() {
        listeners()
        getTypeUser()
        binding.clDocument.visibility = View.GONE
        binding.clLock.visibility = View.GONE
        if (alumn && !PermissionUserFamilyMember.VerifyHasPermission(
                "ACADEMIC_ALUMN_VIEW",
                uuidUser
            )
        ) {
            binding.clLock.visibility = View.VISIBLE
            // On the locked path the lateinit adapter is never created and no fetch starts.
            return
        } else {
            binding.clDocument.visibility = View.VISIBLE
            loadAdapter()
            if (alumn) {
                findAlumnDocuments()
            } else {
                findTutorDocuments()
            }
        }
    }

    /**
     * The adapter is created here, before either fetch is launched, because it is a lateinit
     * property.
     */
    private fun loadAdapter() {
        adapter = DocumentsListAdapter(this)
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = NonScrollableLinearLayoutManager(this)
    }

    private fun getTypeUser() {
        // A missing extra makes getStringExtra return null, and the string template turns that into
        // the text "null"; only a real extra selects the student passed in by the caller.
        val id = "${intent.getStringExtra("SMALUMNID")}"

        if (id != "null") {
            alumn = true
            uuidUser = id
        } else {
            // Without the extra, the id comes from the SMUSERID preference and the SMISALUMN flag
            // decides whether the user is a student. The !! throws if the preferences or that id
            // are null.
            uuidUser = util.preferences?.getPreference("SMUSERID")!!
            if (util.preferences!!.getBooleanPreference("SMISALUMN")) {
                alumn = true
            }
        }
    }

    /**
     * The request is built on the main thread and the network call runs on Dispatchers.IO inside
     * lifecycleScope, which cancels it when the activity is destroyed. The try only covers the
     * launch call; an exception thrown inside the coroutine never reaches this catch.
     */
    internal fun findAlumnDocuments() {
        val request = FindAlumnRequest(uuidUser)
        try {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    fetchAlumnDocuments(request)
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * This is the same launch pattern for tutors. The outcome comes back through
     * onTutorRecordsLoaded, onTutorRecordsMissing or onTutorRequestFailed.
     */
    internal fun findTutorDocuments() {
        val request = FindTutorDocumentsRequest(uuidUser)
        try {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    loadTutorDocuments(request)
                }
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Parses a JSON array of TutorAlumnDocumentsResponse and turns each record into a
     * DocumentModel owned by uuidUser. Null revision id, url, mime or status become empty strings,
     * and the modification date is reformatted for display.
     */
    internal fun handleData(recordsJson: String) {
        val records =
            util.gson.fromJson(
                recordsJson,
                Array<TutorAlumnDocumentsResponse>::class.java
            )
        var documents = listOf<DocumentModel>()
        for (record in records) {
            val fecha =
                util.dateTimeFormatWS.dateTimeStringToLocalDateTime(record.modificationDate)
            // "a" adds the AM/PM marker after a 12-hour hh, for example "02:05 PM".
            val myformat = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a")
            // If the date cannot be parsed, the !! throws and ends the loop. documentlist is
            // assigned only after every record converts, so it keeps its previous value in that
            // case.
            val fechaStr = fecha?.format(myformat)!!

            val documentModel =
                DocumentModel(
                    uuidUser,
                    record.employmentDocumentId,
                    record.idDocumentRevision.orEmpty(),
                    record.urlFile.orEmpty(),
                    record.mime.orEmpty(),
                    record.status.orEmpty(),
                    record.documentName,
                    record.active,
                    record.required,
                    record.observation,
                    fechaStr
                )
            documents = documents + documentModel
        }
        documentlist = documents
    }

    private fun listeners() {
        binding.tbrProfile.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * An ACCEPTED document is downloaded, whatever the state of locked. Any other status, such as
     * "PENDING", opens the upload sheet only while no upload is running.
     */
    override fun onItemClick(data: DocumentModel) {
        if (data.status != "ACCEPTED") {
            if (!locked) {
                uuidDocument = data.documentId
                optionSheet()
            }
        } else {
            downloadFromUrl(
                data.urlFile.getDropboxURL(),
                data.mime,
                data.documentId
            )
        }
    }

    /**
     * Option 1 starts the image picker and option 2 the PDF picker. Each then dismisses the sheet,
     * and uuidDocument was already set by onItemClick.
     */
    fun optionSheet() {
        val itemCV =
            layoutInflater.inflate(R.layout.dialog_menu_options_cv_layout, null)
        val context = binding.root.context

        val bottomSheetDialog =
            BottomSheetDialog(context, R.style.Theme_Material3_Light_BottomSheetDialog)

        // Encuentra las vistas en el diseño del menú
        val cvOption1 = itemCV.findViewById<CardView>(R.id.cvOption1)
        val lblOption1 = itemCV.findViewById<TextView>(R.id.lblOption1)
        val cvOption2 = itemCV.findViewById<CardView>(R.id.cvOption2)
        val lblOption2 = itemCV.findViewById<TextView>(R.id.lblOption2)

        // Asigna textos
        lblOption1.setText(R.string.uploadImage)
        lblOption2.setText(R.string.uploadDocument)

        bottomSheetDialog.setContentView(itemCV)
        // The window background is made transparent so only the inflated layout's own background
        // shows around the sheet.
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bottomSheetDialog.show()

        cvOption1.setOnClickListener {
            imageLauch()
            bottomSheetDialog.dismiss()
        }

        cvOption2.setOnClickListener {
            documentLauch()
            bottomSheetDialog.dismiss()
        }
    }

    /**
     * The file is saved in the public Downloads folder with documentId as its name. It can arrive
     * over Wi-Fi or mobile data, and the system notification stays visible once the download
     * completes. The id returned by enqueue is not kept.
     */
    private fun downloadFromUrl(url: String?, mime: String, documentId: String) {
        try {
            // A null url throws here, the catch reports it to the user, and nothing is queued.
            urlsAdded.add(url!!)
            val request = DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle(getString(R.string.downloading))
            request.setDescription(getString(R.string.paymentReference))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, documentId)
            request.setMimeType(mime)
            val downloadManager =
                getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            superToast.info(getString(R.string.downloading))
        } catch (_: Exception) {
            // onDocumentException is a suspend function, so the catch block has to launch a
            // coroutine to call it.
            lifecycleScope.launch { onDocumentException() }
        }
    }

    /**
     * The size limit is inclusive: a file exactly at Const.MAX_FILE_SIZE passes. The extension
     * check ignores case by upper-casing with Locale.ROOT.
     */
    private fun fileValidation(sendFile: CreateMessageFileRequest) {
        val uploadRequest = UploadDocumentRequest()
        val arrayExtenssions = arrayListOf("PDF", "JPG", "JPEG", "PNG")
        val size = sendFile.fileSize
        if (size <= Const.MAX_FILE_SIZE
            &&
            arrayExtenssions.contains(sendFile.extenssion.uppercase(Locale.ROOT))
        ) {
            uploadRequest.fileBase64Data = sendFile.data
            // Lower-case extensions map to a full MIME type; for example, "png" becomes
            // "image/png". Any other value is sent as the extension string it came with.
            val mime = when (sendFile.extenssion) {
                "pdf" -> "application/pdf"
                "png" -> "image/png"
                "jpg" -> "image/jpg"
                "jpeg" -> "image/jpeg"
                else -> sendFile.extenssion
            }
            uploadRequest.mimeType = mime
            if (alumn) {
                uploadRequest.alumnId = uuidUser
            } else {
                uploadRequest.tutorId = uuidUser
            }

            uploadRequest.employmentDocumentId = uuidDocument
            // Clearing the id after copying it means a later upload needs a new tap on a document
            // to get an id again.
            uuidDocument = ""

            uploadDocument(uploadRequest)

        } else {
            // The same message "002" covers both a rejected file and an image that produced no
            // Base64 data.
            util.resolverMessage?.messageApp("002")
        }
    }

    /**
     * The overlay is shown on the main thread before the IO work starts. The result returns
     * through onDocumentUploaded, onDocumentNotAccepted, onDocumentRejected or
     * onDocumentException, and then onUploadFinished.
     */
    private fun uploadDocument(request: UploadDocumentRequest) {
        ltoPlayLoad()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                uploadDocumentCoroutine(request)
            }
        }
    }

    /**
     * Sets locked, greys the status bar, shows the backdrop and starts the loading animation. It
     * fades the overlay in from alpha 0 to 1 over 300 ms.
     */
    private fun ltoPlayLoad() {
        changeStatusBarColor(R.color.grayBack)
        locked = true
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
        binding.back.visibility = View.VISIBLE
        binding.loading.visibility = View.VISIBLE
        val animator =
            ObjectAnimator.ofFloat(binding.loading, "alpha", 0f, 1f)
        animator.duration =
            300 // Establece la duración de la animación (en milisegundos)
        animator.start()
    }

    /**
     * locked is cleared at once, but the overlay views are hidden only in onAnimationEnd, so the
     * 300 ms fade-out stays visible before they go.
     */
    internal fun ltoPauseLoad() {
        locked = false
        val animator =
            ObjectAnimator.ofFloat(binding.loading, "alpha", 1f, 0f)
        animator.duration =
            300 // Establece la duración de la animación (en milisegundos)

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                // Una vez que la animación ha terminado, cambia la visibilidad a GONE
                binding.loading.visibility = View.GONE
                binding.includeLoad.lteLoad.pauseAnimation()
                binding.back.visibility = View.GONE
                binding.includeLoad.load.visibility = View.GONE

            }
        })
        animator.start()
    }

    // Outcomes reported by loadTutorDocuments and uploadDocumentCoroutine, on the main thread.
    internal suspend fun onTutorRecordsLoaded() = submitTutorDocuments()
    internal suspend fun onTutorRecordsMissing() = ltoPlayFindIfTutorFetchEmpty()
    internal suspend fun onTutorRequestFailed() = ltoPlayFindIfTutorFailureEmpty()
    internal suspend fun onDocumentUploaded(data: MessageValidationResponse) = showValidationMessage(data)
    internal suspend fun onDocumentNotAccepted(data: MessageValidationResponse) = showSecondValidationMessage(data)
    internal suspend fun onDocumentRejected(data: MessageValidationResponse, response: ClientResponse) = showStatusOrValidationMessage(data, response)
    internal suspend fun onDocumentException() = showResolverDefaultMessage()
    internal suspend fun onUploadFinished() = pauseAfterUpload()

    /**
     * Hides the list and shows the empty-state view, fading its animation in from alpha 0 to 1
     * over 300 ms. setListener(null) drops any listener that an earlier animate() call on the same
     * view may have left.
     */
    internal fun ltoPlayFind() {
        binding.rvList.visibility = View.GONE
        binding.includeEmpty.root.visibility = View.VISIBLE
        val content = binding.includeEmpty.lteLoad
        content.visibility = View.VISIBLE
        content.alpha = 0f
        content.animate()
            .alpha(1f)
            .setDuration(300)
            .setListener(null) // Limpiar el listener
        content.playAnimation()
    }
}
