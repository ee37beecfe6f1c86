/*
 * Builds a support-ticket screen where a student or tutor picks a category and classification,
 * writes a message, attaches images or PDFs, and submits. Categories are fetched for the stored
 * user id, and the dropdown listeners write the chosen ids into the current* fields that
 * addValidation reads when the save button is pressed. Attachments are base64-encoded, checked for
 * size and extension, kept in fileList and mirrored into a RecyclerView whose delete icons remove
 * them by position. The category name decides whether the teacher or the general ticket endpoint
 * is called, on an IO dispatcher, while the loading overlay shows and the save button stays
 * disabled.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListTitleIconRightItemAdapter
import com.norvivel.schoolmanageralumntutor.databinding.TicketCreateLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.base64SizeInMB
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.image.CompressorUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateSupportTicketForTeacherRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindCategoryAppRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.CategoryResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.ClassificationResponse
import io.ktor.http.HttpStatusCode
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the loading backdrop and as the item listener for the
 * attachment list adapter.
 */
class CreateTicketActivity : AppCompatActivity(), View.OnClickListener, ListTitleIconRightItemAdapter.OnItemCLickListener {
    /**VAR*/
    private lateinit var binding: TicketCreateLayoutBinding
    /**
     * Read from preferences in onCreate; decides whether the user id is sent as the alumn id or as
     * the tutor id in the category query.
     */
    var isAlumn = false
    private lateinit var util: Utilities
    private val servicesWS = ServicesWS(this)
    /**
     * Attachments waiting to be sent, in the same order as the rows of rvTicketFiles, so a row
     * position is also an index here.
     */
    private val fileList = ArrayList<CreateMessageFileRequest>()
    /**
     * Only ever appended to, never cleared, so each findCategory call adds its results to the
     * entries already present.
     */
    var categoryList: MutableList<CategoryResponse> = mutableListOf()
    /**
     * Classifications of the selected category; replaced on each category selection and indexed by
     * the classification dropdown listener.
     */
    var clasificationList: List<ClassificationResponse> = listOf()
    var currentCategoryId = ""
    /**
     * The category's display name, compared in addValidation to pick the teacher endpoint.
     */
    var currentCategory = ""
    var currentClasificationId = ""
    var currentPoliceId = ""
    var userID = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode before super.onCreate so the layout is inflated with the day theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = TicketCreateLayoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        util = Utilities(view.context)
        util.hasNavigationBar(view)
        /**Accion de boton de regreso*/
        binding.tbrTicketCreate.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        /**Acciones de los botones de opciones en el AppBar*/
        binding.tbrTicketCreate.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                // The delete menu item is consumed without doing anything.
                R.id.item_setting_delete -> {
                    true
                }
                else -> false
            }
        }
        binding.imgTicketAddImage.setOnClickListener {
            // Both pickers share the same count check and show message "001" when it fails.
            if (fileLimit()) {
                pickImages()
            } else {
                util.resolverMessage?.messageApp("001")
            }
        }
        binding.imgTicketAddAttachFile.setOnClickListener {
            if (fileLimit()) {
                launchPdfPicker.launch("application/pdf")
            } else {
                util.resolverMessage?.messageApp("001")
            }
        }
        // A missing preference gives an empty id and a non-alumn user, so the query then goes out
        // with an empty tutor id.
        userID = util.preferences?.getPreference("SMUSERID") ?: ""
        isAlumn = util.preferences?.getBooleanPreference("SMISALUMN") ?: false
        val findCategoryAppRequest = FindCategoryAppRequest()
        if (isAlumn){
            findCategoryAppRequest.idAlumn = userID
        } else findCategoryAppRequest.idTutor = userID
        findCategory(findCategoryAppRequest)
        binding.fabSave.setOnClickListener {
            addValidation()
        }
        // Gives the loading backdrop an empty click handler, so taps on it do nothing.
        binding.includeLoad.backdrop.setOnClickListener(this)
    }

    /** Selección de imagenes */
    private fun pickImages() {
        launchImagePicker.launch("image/*")
    }

    /** ActivityResultLauncher para seleccionar una imagen*/
    private val launchImagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            /**Se obtiene el archivo de la imagen y se convierte a base64*/
            val compress = CompressorUtil(this)

            // A dashless random UUID is used as the file name for images, since no name is read
            // from the picked image.
            val fileId = UUID.randomUUID().toString().replace("-","")
            val fileType = compress.getFileType(uri)
            val file = compress.getFileFromUri(uri)
            // A null file or a failed conversion reaches the "002" message below.
            val base64File = file?.let { compress.fileToBase64(it) }
            if (base64File != null) {
                val fileSize = base64File.base64SizeInMB()
                val sendFile = CreateMessageFileRequest(fileId,fileSize.toFloat(), fileType,base64File)
                fileValidation(sendFile)
            } else util.resolverMessage?.messageApp("002")
        }
        // Runs even when the picker is cancelled (null uri), so the loading overlay is hidden in
        // every case.
        ltoPause()
    }

    /**ActivityResultLauncher para documentos*/
    private val launchPdfPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let {
            val base64String = util.pdf?.UriTOBase64(uri)
            val type = util.pdf?.type(uri)
            val fileName = util.pdf?.getFileName(uri)
            val fileSize = util.pdf?.getFileSize(uri)
            // Takes the MIME subtype as the extension, e.g. "application/pdf" becomes "pdf", which
            // passes the upper-case "PDF" check in fileValidation.
            val extension = type!!.split("/")[1]
            val sendFile = CreateMessageFileRequest(fileName!!,fileSize?.toFloat()!!,extension,base64String!!)
            fileValidation(sendFile)
        }
    }

    /** Validación de archivos para guardar */
    private fun fileValidation(sendFIle: CreateMessageFileRequest){

        // Both conditions must hold: size at most Const.MAX_FILE_SIZE and an extension in this
        // list, compared in upper case, so "jpg" and "JPG" both pass.
        val allowedExtensions = arrayListOf("PDF", "JPG", "JPEG", "PNG")
        if (sendFIle.fileSize <= Const.MAX_FILE_SIZE &&
            allowedExtensions.contains(sendFIle.extenssion.uppercase())) {
            fileList.add(sendFIle)
            loadFiles()
        }
        else util.resolverMessage?.messageApp("002")
    }

    /*** Validación de cantidad de archivos adjuntos a enviar*/
    private fun fileLimit(): Boolean {
        // The check runs before a file is added, so with 3 files already listed it still passes
        // and the list can reach 4.
        return if (fileList.size <=3) true
        else false
    }

    /** Carga de los archivos seleccionados en el RecyclerView */
    private fun loadFiles() {
        // Rebuilds the whole adapter from fileList on every change, which keeps row positions
        // equal to list indices for onItemImageClick.
        val itemsTickets = ArrayList<AdapterItemListModel>()
        for (files in fileList) {
            val items = AdapterItemListModel(
                title = files.fileName,
                image = R.drawable.ic_delete_24
            )
            itemsTickets.add(items)
        }
        binding.rvTicketFiles.layoutManager = LinearLayoutManager(this@CreateTicketActivity)
        val itemAdapter = ListTitleIconRightItemAdapter(itemsTickets,this@CreateTicketActivity)
        binding.rvTicketFiles.adapter = itemAdapter
    }

    /** Evento de la acción del item del recycle view*/
    override fun onItemClick(v: View, position: Int) {

    }

    /** Evento de la acción del título del item del recycle view*/
    override fun onItemTitleClick(v: View, position: Int) {

    }

    /** Evento de la acción del icono del item del recycle view*/
    override fun onItemImageClick(v: View, position: Int, obj: AdapterItemListModel) {
        /** Eliminar elemento del array*/
        fileList.removeAt(position)
        // Removes by adapter position, which matches the fileList index only because loadFiles
        // rebuilds the list after every change.
        loadFiles()
    }

    override fun onClick(v: View?) {

    }

    /** Consulta de las categorías disponibles para el usuario */
    private fun findCategory(request: FindCategoryAppRequest) {
        // Starts only the animation; the overlay's visibility is not changed here, and ltoPause in
        // finally hides it.
        binding.includeLoad.lteLoad.playAnimation()
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.ticketServices().findCategoryByAcaddmicDegree(request)
                }
                // The body is parsed before the status is checked, so an error response can still
                // supply a code and message to show.
                val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    when (baseResponse.code){
                        ErrorCode.Successfull -> {
                            // The records are turned back into JSON and read as a CategoryResponse
                            // array to give them a concrete type.
                            val recordsJson = util.gson.toJson(baseResponse.records)
                            val list = util.gson.fromJson(recordsJson,Array<CategoryResponse>::class.java)
                            for(item in list) categoryList.add(item)
                            loadCategory()
                        }
                        else -> {
                            // A 200 response whose code is not Successfull still shows the
                            // server's code and message.
                            util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                        }
                    }
                } else {
                    // When a non-200 body carries no code, the message falls back to one based on
                    // the HTTP status alone.
                    if (!baseResponse.code.isNullOrEmpty()){
                        util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                    }
                    else util.resolverMessage?.messageStatusCode(result.status)
                }
            } catch (e: Exception) {
                /** Los errores de la consulta se notifican con el mensaje general */
                if (e !is CancellationException) util.resolverMessage?.messageStatusCodeSM()
            } finally {
               ltoPause()
            }
        }
    }

    /**
     * The classification dropdown has no adapter until a category is chosen, because its entries
     * come from that category.
     */
    private fun loadCategory(){
        val listNames = categoryList.map{ it.categoryName}
        val adapter = ArrayAdapter(this, R.layout.support_simple_spinner_dropdown_item,listNames)
        binding.txtTicketCategorySelect.setAdapter(adapter)
        // The row position indexes categoryList directly; this holds because the adapter was built
        // from a map over the same list in the same order.
        binding.txtTicketCategorySelect.setOnItemClickListener { _,_,position, _ ->
            currentCategory = categoryList[position].categoryName
            currentCategoryId = categoryList[position].idCategory
            clasificationList =  categoryList[position].listClassification
            // Clears the previous category's classification and policy so a stale pair cannot be
            // submitted under the new category.
            currentClasificationId = ""
            currentPoliceId = ""
            val listNamesClasification = clasificationList.map{ it.classificationName}
            val adapterClasification = ArrayAdapter(
                    this, R.layout.support_simple_spinner_dropdown_item, listNamesClasification)
            binding.txtTicketClasificationSelect.setAdapter(adapterClasification)
        }
        binding.txtTicketClasificationSelect.setOnItemClickListener { _,_,position, _ ->
            currentClasificationId = clasificationList[position].idClassification
            // The SLA policy comes from the classification, not the category; it is sent only by
            // the general ticket request.
            currentPoliceId = clasificationList[position].slaPolicyId
        }
    }

    /**-----------------------------------------------
     * Validaciones para guardar ticket
     *-----------------------------------------------*/
    private fun addValidation() {
        // Error states are cleared first so that each press shows only the problems of the current
        // input.
        closeKeyBoard()
        val message = binding.txtTicketMessage.text.toString()
        binding.txtTicketMessageLayout.isErrorEnabled = false
        binding.txtTicketCategorySelectLayout.isErrorEnabled = false
        binding.txtTicketClasificationSelectLayout.isErrorEnabled = false
        var isValid = true
        // Only an empty id fails; the id is set only through the category dropdown listener.
        if (currentCategoryId.isNotEmpty() || currentCategoryId.trim().isNotEmpty()) Unit
        else {
            binding.txtTicketCategorySelectLayout.isErrorEnabled = true
            binding.txtTicketCategorySelectLayout.error = getString(R.string.requiredField)
            isValid = false
        }
        if (currentClasificationId.isNotEmpty()) Unit else {
            binding.txtTicketClasificationSelectLayout.isErrorEnabled = true
            binding.txtTicketClasificationSelectLayout.error = getString(R.string.requiredField)
            isValid = false
        }
        if (message.isEmpty()) {
            binding.txtTicketMessageLayout.isErrorEnabled = true
            binding.txtTicketMessageLayout.setErrorIconDrawable(R.drawable.ic_info_24)
            binding.txtTicketMessageLayout.error = getString(R.string.requiredField)
            isValid = false
        }
        // Every field is checked before returning, so all missing fields are marked at once
        // instead of one per press.
        if (isValid){
            val listMessage = ArrayList<CreateMessageRequest>()
            // Messages over 20 characters are cut for the title: a 25-character message gives its
            // first 20 characters plus "...", 23 in all; a message of exactly 20 is used as is.
            val title = if (message.length > 20) message.substring(0,20) + "..." else message
            val messageRequest = CreateMessageRequest(message, listMessageFile =  fileList)
            listMessage.add(messageRequest)
            // Exact, case-sensitive name match; this request carries only the classification id
            // and the messages, without category, policy or title.
            if (currentCategory == "Comunicación profesores"){
                val ticketRequest = CreateSupportTicketForTeacherRequest(currentClasificationId, listMessage)
                addTicketForTeacher(ticketRequest)
            }
            else{
                val ticketRequest = CreateSupportTicketRequest(currentCategoryId, currentClasificationId,
                        slaPolicyId = currentPoliceId, title = title, listMessage = listMessage)
                addTicket(ticketRequest)
            }
        }
    }

    /** Guardar el ticket*/
    private fun addTicket(ticketRequest: CreateSupportTicketRequest) {
        // Disabled before the request starts so repeated taps cannot send the same ticket twice.
        binding.fabSave.isEnabled = false
        ltoPlay()
        lifecycleScope.launch {
            var ticketCreated = false
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.ticketServices().createTicket(ticketRequest)
                }
                val validationResponse = util.gson.fromJson(result.result, MessageValidationResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    when (validationResponse.code) {
                        ErrorCode.Successfull -> {
                            util.resolverMessage?.messageStatusCodeSM(validationResponse.code, validationResponse.message, validationResponse.description)
                            // Stores an action value in preferences before the screen closes.
                            util.preferences?.addPreference("SMACTIONEXECUTE", "SM_FIND_TICKET_LIST")
                            ticketCreated = true
                            // Starts the delayed close; the coroutine goes on to finally, which
                            // leaves the button disabled because ticketCreated is set.
                            onBackSuccess()
                        }
                        else -> {
                            util.resolverMessage?.messageStatusCodeSM(validationResponse.code, validationResponse.message, validationResponse.description)
                        }
                    }
                } else {
                    // Uses the same fallback as findCategory: the server's code if the body has
                    // one, otherwise a message based on the HTTP status.
                    if (!validationResponse.code.isNullOrEmpty()) util.resolverMessage?.messageStatusCodeSM(validationResponse.code, validationResponse.message, validationResponse.description)
                    else util.resolverMessage?.messageStatusCode(result.status)
                }
            } catch (e: Exception) {
                // Unlike findCategory, this catch has no CancellationException check, so any
                // exception, cancellation included, shows the general message.
                util.resolverMessage?.messageStatusCodeSM()
            } finally {
                // Re-enabled only when no ticket was created, so it stays off during the one-second
                // wait before the screen closes.
                if (!ticketCreated) binding.fabSave.isEnabled = true
                ltoPause()
            }
        }
    }

    /** Guardar el ticket para profesores*/
    private fun addTicketForTeacher(ticketRequest: CreateSupportTicketForTeacherRequest) {
        // Same flow as addTicket, including the disabled button and the ticketCreated guard; only
        // the service call and request type differ.
        binding.fabSave.isEnabled = false
        ltoPlay()
        lifecycleScope.launch {
            var ticketCreated = false
            try {
                val result = withContext(Dispatchers.IO) {
                    servicesWS.ticketServices().createTicketForTeacher(ticketRequest)
                }
                val validationResponse = util.gson.fromJson(result.result, MessageValidationResponse::class.java)
                if (result.status == HttpStatusCode.OK) {
                    when (validationResponse.code) {
                        ErrorCode.Successfull -> {
                            util.resolverMessage?.messageStatusCodeSM(validationResponse.code, validationResponse.message, validationResponse.description)
                            util.preferences?.addPreference("SMACTIONEXECUTE", "SM_FIND_TICKET_LIST")
                            ticketCreated = true
                            onBackSuccess()
                        }
                        else -> {
                            util.resolverMessage?.messageStatusCodeSM(validationResponse.code, validationResponse.message, validationResponse.description)
                        }
                    }
                } else {
                    if (!validationResponse.code.isNullOrEmpty()) util.resolverMessage?.messageStatusCodeSM(validationResponse.code, validationResponse.message, validationResponse.description)
                    else util.resolverMessage?.messageStatusCode(result.status)
                }
            } catch (e: Exception) {
                util.resolverMessage?.messageStatusCodeSM()
            } finally {
                // Follows the same rule as in addTicket: the button stays disabled after a success
                // until the screen closes.
                if (!ticketCreated) binding.fabSave.isEnabled = true
                ltoPause()
            }
        }
    }

    /** Ocultar el teclado*/
    private fun closeKeyBoard() {
        // With no focused view there is no window token to pass, so the keyboard is left as it is.
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /** Contador antes de retroceder en el flujo*/
    private fun onBackSuccess() {
        // Waits 1000 ms in total; the 500 ms ticks do nothing, and the delay gives the success
        // message time to show before the screen closes.
        object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Goes through the back dispatcher, so any registered back callbacks run just as
                // for the toolbar arrow.
                onBackPressedDispatcher.onBackPressed()
            }
        }.start()
    }

    /**Funciones generales*/
    private fun ltoPlay() {
        // Unlike findCategory, this also makes the overlay visible, which covers the form during a
        // save.
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        // Can be called when nothing is playing, as after a cancelled image pick; it then only
        // keeps the overlay hidden.
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }


}
