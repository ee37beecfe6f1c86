/*
 * Shows the institutional documents passed in as JSON by the launching intent, lets the user open
 * each one in a PDF viewer, and submits a confirmation once every document is checked. init reads
 * preferences to choose the logo, parses the extra into listDocumentModelAdapter and binds that
 * list to the RecyclerView through an adapter that reports taps back to this activity. The accept
 * button runs createValidation, which builds a request of document ids only when every item is
 * checked. createConfirmationInstitutionalDoc then sends it off the main thread and either
 * finishes the screen or shows a message, with the loading overlay and a disabled button for the
 * length of the request.
 */
package com.norvivel.schoolmanageralumntutor.ui.academic

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.document.ListConfirmationInstitutionalDocumentAdapter
import com.norvivel.schoolmanageralumntutor.databinding.ConfirmationInstitutionalDocumentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.academic.CreateConfirmationInstitutionalDocumentRequest
import com.norvivel.schoolmanageralumntutor.services.request.academic.CreateConfirmationsInstitutionalDocumentRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfirmationInstitutionalDocumentActivity : AppCompatActivity(),
    View.OnClickListener,
    ListConfirmationInstitutionalDocumentAdapter.OnItemCLickListener {

    /**
     * Built when the activity instance is constructed, before onCreate runs, with this activity
     * passed in.
     */
    var servicesWS: ServicesWS = ServicesWS(this)
    private lateinit var binding: ConfirmationInstitutionalDocumentLayoutBinding
    private lateinit var dialog: Dialog
    private lateinit var util: Utilities
    private lateinit var adapter: ListConfirmationInstitutionalDocumentAdapter
    /**
     * Stays false unless init reads a stored "ISPREMIUM" value of true.
     */
    private var IsPremium: Boolean = false;
    /**
     * The same list instance is handed to the adapter in loadAdapter and later read by
     * createValidation.
     */
    private var listDocumentModelAdapter: MutableList<DocumentAdapterModel> =
        arrayListOf()

    /**
     * An empty value makes init fall back to the bundled logo.
     */
    private var UrlLogo = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView)
        windowInsetsController?.isAppearanceLightNavigationBars =
            true;
        binding = ConfirmationInstitutionalDocumentLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        init()
    }

    private fun hasNavigationBar() {
        val id =
            resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (id > 0 && resources.getBoolean(id)) {
            binding.root.setPadding(0, 50, 0, 150)
            // This device has a navigation bar
        }
    }


    private fun init() {
        binding.btnAceptDocument.setOnClickListener { createValidation() }
        // Comparing with true turns a missing preferences object into false instead of a null.
        IsPremium = util.preferences?.getBooleanPreference("ISPREMIUM") == true
        UrlLogo = util.preferences?.getPreference("URL_LOGO").toString()
        // The bundled logo is used unless the user is premium and a logo URL is stored. For
        // example, a premium user with an empty URL still sees logosm.
        if (!IsPremium || UrlLogo.length <= 0) {
            binding.logo.load(R.drawable.logosm) {
                crossfade(true)
                crossfade(500)
            }
        } else {
            binding.logo.load(UrlLogo.getDropboxURL()) {
                crossfade(true)
                crossfade(500)
            }
        }
        // A missing extra becomes the text "null", which Gson parses to a null array rather than
        // throwing.
        val documentsJson =
            intent?.getStringExtra("SMJSONEXTRA").toString()
        val documents = util.gson.fromJson(
            documentsJson,
            Array<DocumentAdapterModel>::class.java
        )
        // The safe call covers a null parse result, so the list stays empty and the screen shows
        // no items.
        documents?.forEach { s -> listDocumentModelAdapter.add(s) }

        loadAdapter()
    }


    private fun loadAdapter() {
        // Must run after the list is filled in init, since the adapter is given the list as it
        // stands.
        adapter =
            ListConfirmationInstitutionalDocumentAdapter(listDocumentModelAdapter, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
    }

    override fun onClick(p0: View?) {
    }

    /**
     * Stops at the first unchecked document, shows a dialog and sends nothing; any ids already
     * added are dropped with the local request. With three documents and the second unchecked, no
     * request is made. An empty list sends a request with no ids.
     */
    private fun createValidation() {
        val request = CreateConfirmationInstitutionalDocumentRequest()
        for (documentAdapterModel in listDocumentModelAdapter) {
            if (!documentAdapterModel.isCheck) {
                ShowDialog(getString(R.string.acceptAllDocuments))
                return
            }
            request.listInstitutionalDocumentIds += 
                CreateConfirmationsInstitutionalDocumentRequest(documentAdapterModel.idInstitutionalDocument)
            
        }
        createConfirmationInstitutionalDoc(request)
    }

    private fun createConfirmationInstitutionalDoc(requestModel: CreateConfirmationInstitutionalDocumentRequest) {
        // Disabling the button before launching keeps repeated taps from starting a second
        // submission while one is running. The finally block restores it.
        binding.btnAceptDocument.isEnabled = false
        ltoPlay()
        lifecycleScope.launch {
            try {

                // The service call runs on the IO dispatcher, and the coroutine resumes on the
                // main thread so the views below can be touched.
                val clientResponse: ClientResponse = withContext(Dispatchers.IO) {
                    servicesWS.academicServices()
                        .createConfirmationInstitutionalDocumentRequest(requestModel)
                }

                // The body is parsed before the status is checked because both branches read its
                // code and message.
                val messageResponse: MessageValidationResponse =
                    util.gson.fromJson(
                        clientResponse.result,
                        MessageValidationResponse::class.java
                    )
                // Only an OK status with a Successfull code closes the screen. An OK status with
                // any other code shows the server's code, message and description.
                if (clientResponse.status == HttpStatusCode.OK) {
                    if (messageResponse.code == ErrorCode.Successfull) {
                        finish()
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            messageResponse.code,
                            messageResponse.message,
                            messageResponse.description
                        )
                    }
                } else {
                    // For a non-OK status with no code in the body, a generic message chosen by
                    // the HTTP status is shown instead.
                    if (messageResponse.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(clientResponse.status)
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            messageResponse.code,
                            messageResponse.message,
                            messageResponse.description
                        )
                    }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that, when the lifecycle scope is cancelled, the
                // coroutine ends instead of showing an error dialog.
                if (e is CancellationException) throw e
                ShowDialog(e.localizedMessage ?: e.toString())
            } finally {
                // Runs after success, failure and cancellation alike, so the overlay is always
                // hidden.
                ltoPause()
                binding.btnAceptDocument.isEnabled = true
            }
        }
    }

    override fun onItemClickCheck(v: View, position: Int, obj: DocumentAdapterModel) {

    }

    /**
     * Opens the viewer with the document's file URL, and passes the document id under the
     * "SMPAYMENTTRANSACTION" key.
     */
    override fun onItemClick(v: View, position: Int, obj: DocumentAdapterModel) {
        val i = Intent(binding.root.context, PdfRendererActivity::class.java)
        i.putExtra("URLFILE", obj.urlFile)
        i.putExtra("SMPAYMENTTRANSACTION", obj.idInstitutionalDocument)
        startActivity(i)
    }

    /**
     * Each call builds and shows a new AlertDialog with msn as its message and a single accept
     * button.
     */
    private fun ShowDialog(msn: String = "") {
        dialog = Dialog(binding.root.context)
        val alertDialogBuilder = AlertDialog.Builder(binding.root.context)
        alertDialogBuilder.setPositiveButton(
            R.string.acept
        ) { dialogInterface, i ->
            dialog.dismiss()
        }
        val alertDialogActive: AlertDialog = alertDialogBuilder.create()
        alertDialogActive.setMessage(msn)
        alertDialogActive.show()

    }

    /**
     * Paired with ltoPause, which reverses both steps in the finally block of the request.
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
