/*
 * Shows the message thread of one support ticket, received as JSON in the launching intent, and
 * lets the user send text, attach a PDF or image, and rate a closed ticket. onCreate wires the
 * buttons, builds the list adapter, reads the ticket and user preferences in init, loads the
 * thread once, and then starts a polling loop that reloads the thread when the stored notification
 * identifier changes. Each network call runs on Dispatchers.IO inside lifecycleScope, then goes
 * back to the main thread to parse the body with Gson and update the adapter or show a message.
 * The isActiveCheckMessageDelay flag is shared between loading and polling, so the loop does not
 * reload while a load is running. ltoPlay and ltoPause fade the loading overlay in and out around
 * that work.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ticket.ListTicketMessageAdapter
import com.norvivel.schoolmanageralumntutor.databinding.TicketMessengerLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.base64SizeInMB
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.getDropboxURL
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.bottomsheets.SelectTypeFileBottomSheet
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.image.CompressorUtil
import com.norvivel.schoolmanageralumntutor.models.adapters.ticket.AdapterMessengerModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.comunication.ReadMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.AddMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.CreateMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileMessageRequest
import com.norvivel.schoolmanageralumntutor.services.request.sla.QualificationSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.MessageMobileResponse
import com.norvivel.schoolmanageralumntutor.services.response.sla.SupportTicketMobileResponse
import io.ktor.http.HttpStatusCode
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own listener for the bottom sheet's file or image choice and for the adapter's media
 * clicks. The View.OnClickListener override is empty, because every click here is wired with a
 * lambda.
 */
class TicketMessengerActivity : AppCompatActivity(), View.OnClickListener,
    ListTicketMessageAdapter.OnItemClickListener,
    SelectTypeFileBottomSheet.BottomSheetListenerImages {
    /**
     * Filled by init from the SMJSONEXTRA extra and null when that extra is missing. The send and
     * rate paths dereference it with !!, so they throw if it is still null.
     */
    private var ticket: SupportTicketMobileResponse? = null
    private var file: CreateMessageFileRequest? = null
    private lateinit var binding: TicketMessengerLayoutBinding
    private lateinit var adapter: ListTicketMessageAdapter
    /**
     * Both this field and dialogView are replaced each time DialogQualify runs, so each retry of
     * the rating gets a fresh view with no selection.
     */
    private var dialog: Dialog? = null
    private lateinit var dialogView: View
    /**
     * Stays empty unless the SMPROFILEPICTURE preference returns a value. It is copied onto every
     * message row the screen builds.
     */
    private var avatarUrl = ""
    /**
     * Compared with message.serialUser.toString() to decide which side a message belongs to. If
     * util.preferences is null, the safe call gives null and toString() turns it into the text
     * "null".
     */
    private var currentSerialUser = ""
    /**
     * The SMNOTIFICATION value seen last. The polling loop reloads only when the stored value
     * differs from this one.
     */
    private var lastPushUUIDDExecute = ""
    val servicesWS = ServicesWS(this)
    private val util = Utilities(this)
    /**
     * The order of calls matters. loadAdapter must run before any load, because
     * handleSuccessfulResponse submits to adapter. init must run before loadMessageValidation,
     * because the load reads ticket. The polling loop starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Forzar modo claro
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = TicketMessengerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tbrTicketMessenger.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        val view = binding.root
        util.hasNavigationBar(view)

        buttonAction()
        loadAdapter()
        init()
        loadMessageValidation()
        // The polling flag starts false and becomes true only in the finally block of the first
        // load. If ticket is null, no load ever runs and polling never reloads anything.
        checkMessageLoopTimer()
    }


    /**
     * The toolbar info item opens TicketInfoDetailActivity with the ticket serialized back to JSON
     * under the same SMJSONEXTRA key. Returning false for any other item leaves it to the default
     * menu handling.
     */
    private fun buttonAction() {
        binding.tbrTicketMessenger.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.appBarItemTicketInfo) {
                val intent = Intent(this, TicketInfoDetailActivity::class.java)
                intent.putExtra("SMJSONEXTRA", util.gson.toJson(ticket))
                startActivity(intent)
                return@setOnMenuItemClickListener true
            } else {
                return@setOnMenuItemClickListener false
            }
        }
        binding.btnSendMessage.setOnClickListener {
            addValidation()
        }

        binding.imgTicketAddAttachFile.setOnClickListener {
            // A new bottom sheet is built on every tap. Its listener is this activity, so the
            // choice comes back through sendFile() or sendImage().
            val bottomSheet = SelectTypeFileBottomSheet()
            bottomSheet.setListener(this)
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
    }

    /**
     * Opens the content picker with an image MIME filter. The chosen Uri arrives in the
     * launchImagePicker callback.
     */
    private fun pickImages() {
        launchImagePicker.launch("image/*")
    }

    /**
     * Only files that pass both checks reach the confirmation dialog in sendFile. The size is
     * checked first, against Const.MAX_FILE_SIZE, and the extension second. Both failures show
     * message code 002. The extension is upper-cased before the lookup, so "png" becomes "PNG" and
     * passes, while "gif" is rejected.
     */
    private fun fileValidation(fileRequest: CreateMessageFileRequest) {
        val fileTypeArr = arrayListOf("PDF", "JPG", "JPEG", "PNG")

        if (fileRequest.fileSize > Const.MAX_FILE_SIZE) {

            util.resolverMessage?.messageApp("002")
            return
        }

        if (fileTypeArr.contains(fileRequest.extenssion.uppercase())) {
            sendFile(fileRequest)
        } else {
            util.resolverMessage?.messageApp("002")
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as registerForActivityResult requires. A null Uri, meaning
     * the user backed out, does nothing. Each !! throws if the matching util.pdf helper returns
     * null.
     */
    private val launchPdfPicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val base64 = util.pdf?.UriTOBase64(uri)
                val contentType = util.pdf?.type(uri)
                val fileName = util.pdf?.getFileName(uri)
                val fileSize = util.pdf?.getFileSize(uri)
                // The extension is the part of the MIME type after the slash. For example,
                // "application/pdf" gives "pdf", which fileValidation upper-cases to "PDF".
                val extension = contentType!!.split("/")[1]
                fileValidation(
                    CreateMessageFileRequest(
                        fileName = fileName!!,
                        fileSize = fileSize!!.toFloat(),
                        extenssion = extension,
                        data = base64!!
                    )
                )
            }
        }

    /**
     * The image is read from its Uri and encoded to Base64 without being resized. The size passed
     * on is computed from the Base64 string by base64SizeInMB. If the file cannot be read, code
     * 002 is shown.
     */
    private val launchImagePicker =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                val compressor = CompressorUtil(this)
                // A UUID string has 36 characters; removing its 4 dashes leaves a 32-character
                // name, so the picked file's own name is never sent.
                val filename = UUID.randomUUID().toString().replace("-", "", false)
                val fileType = compressor.getFileType(uri)
                val fileOrig = compressor.getFileFromUri(uri)
                val origB64 = fileOrig?.let { compressor.fileToBase64(it) }
                if (origB64 != null) {
                    val fileSize = origB64.base64SizeInMB().toFloat()
                    fileValidation(
                        CreateMessageFileRequest(
                            fileName = filename,
                            fileSize = fileSize,
                            extenssion = fileType,
                            data = origB64
                        )
                    )
                } else util.resolverMessage?.messageApp("002")
            }
            // Runs for every picker result, including a cancelled pick, so the overlay is faded
            // out either way.
            ltoPause()
        }

    /**
     * Asks for confirmation in a dialog that cannot be dismissed by tapping outside. On confirm,
     * the file is sent with the message text "SMUPLOADFILE". handleSuccessfulResponse filters out
     * that same text, so only the file row appears in the thread.
     */
    private fun sendFile(fileRequest: CreateMessageFileRequest) {
        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setMessage(R.string.doSendFile).setCancelable(false)
            .setPositiveButton(
                R.string.send
            ) { dialog, _ ->
                val request = AddMessageFileRequest(
                    message = "SMUPLOADFILE",
                    supportTicketId = ticket!!.idSupportTicket,
                    messageFile = fileRequest
                )
                addFileMessage(request)
            }.setNegativeButton(
                R.string.cancel
            ) { dialog, _ ->
                file = null
                dialog.dismiss()
            }
        val alert = dialogBuilder.create()
        alert.show()

        // getButton is called after show, because the dialog's buttons exist only once it has been
        // shown.
        val botonNegativo = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
        botonNegativo.setTextColor(getColor(R.color.gray))
    }


    /**
     * Reads the user serial, the last notification value and the avatar from preferences. Then it
     * sets the title and parses the ticket. Any exception is swallowed, which can leave ticket
     * null; the later load then does nothing. A "CERRADO" ticket opens the rating dialog and also
     * locks the input. "CERRADO SIN CALIFICACION" and "RESUELTO" lock the input only.
     */
    private fun init() {
        try {
            //INFO: Obtenemos el serial del usuario para ver con quien hiso el mensaje verificacion entre quien hiso y quien leyo.
            currentSerialUser =
                util.preferences?.getPreference("SMSERIALUSER").toString()
            lastPushUUIDDExecute =
                util.preferences?.getPreference("SMNOTIFICATION").toString()
            //INFO: Obtenemos el avatar de usuario para usarlo en el mensager
            util.preferences?.getPreference("SMPROFILEPICTURE")?.let { avatarUrl = it }
            //INFO: Obtenemos el titulo del app bar
            binding.tbrTicketMessenger.title = intent.getStringExtra("SMTITLE")
            //INFO: Obtenemos el Json extra pero es comvertido en una clase.
            this.ticket = util.gson.fromJson(
                intent.getStringExtra("SMJSONEXTRA"), SupportTicketMobileResponse::class.java
            )
            //INFO: Verificamos su estatus si esta cerrado abrimos el dialogo para calificar
            if (ticket?.statusSupportTicket?.description == "CERRADO") {
                // The dialog opens while onCreate is still running, before the first load of
                // messages has finished.
                DialogQualify()
            }
            //INFO: Cuando el ticket este cerrado o resuelto bloquear todos los componentes necesario
            if (ticket?.statusSupportTicket?.description == "CERRADO" || ticket?.statusSupportTicket?.description == "CERRADO SIN CALIFICACION" || ticket?.statusSupportTicket?.description == "RESUELTO") {
                // The attach button, the send button and the text field are disabled together, so
                // a closed or resolved ticket cannot take new messages or files.
                binding.imgTicketAddAttachFile.isEnabled = false
                binding.btnSendMessage.isEnabled = false
                binding.txtInputSendMessenger.isEnabled = false
            }
        } catch (error: java.lang.Exception) {

        }
    }

    private fun loadAdapter() {
        adapter = ListTicketMessageAdapter(this)
        val layoutManager =
            LinearLayoutManager(this)
        // Rows fill from the bottom of the list, so a short thread sits next to the input box, as
        // in a chat.
        layoutManager.stackFromEnd = true
        binding.rvList.layoutManager = layoutManager
        binding.rvList.adapter = adapter
    }

    /**
     * Each tap on a face colors that card, turns its icon white, and resets the other two cards to
     * white with colored icons. Sad and neutral show the comment box and require a comment; happy
     * hides it and does not. The selection lives in local variables captured by the listeners, so
     * every new dialog starts with no choice.
     */
    private fun DialogQualify() {   // DIALOGO PARA CALIFICAR TICKET
        dialog = Dialog(this@TicketMessengerActivity)
        dialogView =
            View.inflate(this@TicketMessengerActivity, R.layout.dialog_qualify_ticket_layout, null)

        val iconsad = dialogView.findViewById<CardView>(R.id.crdEmotionSad)
        val iconNeutral = dialogView.findViewById<CardView>(R.id.crdEmotionNeutral)
        val iconHappy = dialogView.findViewById<CardView>(R.id.crdEmotionHappy)

        val iconImageSad = dialogView.findViewById<ImageView>(R.id.imgEmotionSad)
        val iconImageNeutral = dialogView.findViewById<ImageView>(R.id.imgEmotionNeutral)
        val iconImageHappy = dialogView.findViewById<ImageView>(R.id.imgEmotionHappy)

        val txtDescrip = dialogView.findViewById<EditText>(R.id.txtInputSendQualify)

        // whiteD and whiteImage resolve the same color: one is used for card backgrounds, the
        // other for icon tints.
        val whiteD = ContextCompat.getColorStateList(this, R.color.white)
        val whiteImage = ContextCompat.getColorStateList(this, R.color.white)

        val SadD = ContextCompat.getColorStateList(this, R.color.qualifySad)
        val neutralD = ContextCompat.getColorStateList(this, R.color.qualifyNeutral)
        val HappyD = ContextCompat.getColorStateList(this, R.color.qualifyHappy)

        val SadImage = ContextCompat.getColorStateList(this, R.color.qualifySad)
        val neuralImage = ContextCompat.getColorStateList(this, R.color.qualifyNeutral)
        val HappyImage = ContextCompat.getColorStateList(this, R.color.qualifyHappy)

        var requiredComment = false
        // Stays empty until a face is tapped. validateQualificacion treats an empty value as
        // invalid.
        var qualification = ""
        // INVISIBLE, not GONE, so the comment box keeps its space and the dialog does not change
        // size when it appears.
        txtDescrip.visibility = View.INVISIBLE

        iconsad.setOnClickListener {
            iconsad.setCardBackgroundColor(SadD)
            iconImageSad.drawable.setTintList(whiteImage)

            iconNeutral.setCardBackgroundColor(whiteD)
            iconImageNeutral.drawable.setTintList(neuralImage)

            iconHappy.setCardBackgroundColor(whiteD)
            iconImageHappy.drawable.setTintList(HappyImage)

            txtDescrip.visibility = View.VISIBLE
            requiredComment = true
            // The values "MALA", "REGULAR" and "BUENA" are sent to the server exactly as written.
            qualification = "MALA"
        }
        iconNeutral.setOnClickListener {
            iconsad.setCardBackgroundColor(whiteD)
            iconImageSad.drawable.setTintList(SadImage)

            iconNeutral.setCardBackgroundColor(neutralD)
            iconImageNeutral.drawable.setTintList(whiteImage)

            iconHappy.setCardBackgroundColor(whiteD)
            iconImageHappy.drawable.setTintList(HappyImage)
            txtDescrip.visibility = View.VISIBLE
            requiredComment = true
            qualification = "REGULAR"
        }
        iconHappy.setOnClickListener {
            iconsad.setCardBackgroundColor(whiteD)
            iconImageSad.drawable.setTintList(SadImage)

            iconNeutral.setCardBackgroundColor(whiteD)
            iconImageNeutral.drawable.setTintList(neuralImage)

            iconHappy.setCardBackgroundColor(HappyD)
            iconImageHappy.drawable.setTintList(whiteImage)
            txtDescrip.visibility = View.INVISIBLE
            requiredComment = false
            qualification = "BUENA"
        }

        // No negative button is added and the builder is not made non-cancelable, so the user can
        // close the dialog without rating.
        val alertDialog: AlertDialog.Builder =
            AlertDialog.Builder(this@TicketMessengerActivity)
        alertDialog.setPositiveButton(
            R.string.send
        ) { dialog, _ ->

            val request = QualificationSupportTicketRequest(
                ticket?.idSupportTicket!!,
                qualification,
                txtDescrip.text.toString(),
            )
            // The request is validated before this dialog is dismissed. If validation fails, a new
            // empty dialog replaces this one.
            validateQualificacion(request, requiredComment)
            dialog.dismiss()
        }

        alertDialog.setView(dialogView)
        val qualifyDialog = alertDialog.create()
        qualifyDialog.show()

        qualifyDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                this@TicketMessengerActivity, R.color.qualifySend
            )
        )

    }

    /**
     * The selection must not be empty, and the description must also be non-empty when
     * requiredComment is true. For example, neutral with an empty comment fails and reopens the
     * dialog, losing the choice; happy with an empty comment passes. A valid request goes straight
     * to qualificationTicket.
     */
    private fun validateQualificacion(
        request: QualificationSupportTicketRequest, requiredComment: Boolean = false
    ) {
        var isValid = false
        if (requiredComment) {
            if (request.qualification != "" && request.description != "") {
                isValid = true
            }
        } else {
            if (request.qualification != "") {
                isValid = true
            }
        }
        if (isValid) {
            qualificationTicket(request)
        } else {
            DialogQualify()
        }
    }

    /**
     * Called from onCreate, after a successful file upload, and by the polling loop. When ticket
     * is null it returns without touching the polling flag.
     */
    private fun loadMessageValidation() {
        // Cargar mensajes para el ticket actual
        ticket?.let { loadMessagesForTicket(it.idSupportTicket) } ?: return
    }

    /**
     * Turns polling off and shows the overlay, then loads on IO. A success body is handed to
     * handleSuccessfulResponse; any other HTTP status is ignored with no message. The finally
     * block always hides the overlay, marks the collected messages as read and turns polling back
     * on, whether the load succeeded, failed or was cancelled.
     */
    private fun loadMessagesForTicket(ticketId: String) {
        // Detener verificación continua mientras se carga
        isActiveCheckMessageDelay = false

        // Mostrar indicador de carga
        ltoPlay()

        // Crear solicitud y lista de mensajes a leer
        val request = FindMobileMessageRequest(idSupportTicket = ticketId)
        // Filled by handleSuccessfulResponse on the main thread before the finally block reads it.
        // After a failed load it stays empty, so readMessage sends nothing.
        val messagesToRead = mutableListOf<String>()

        lifecycleScope.launch {
            try {
                // Realizar petición en background (Dispatchers.IO)
                val response = withContext(Dispatchers.IO) {
                    // The call object is created and invoked on the IO dispatcher. Its result
                    // carries an HTTP status and a JSON body string.
                    LoadMessagesForTicketCall(this@TicketMessengerActivity, request)()
                }

                when (response.status) {
                    HttpStatusCode.OK -> {
                        // Only the application code ErrorCode.Successfull counts as success. Any
                        // other code is shown through messageStatusCodeSM.
                        val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                        if (baseResponse.code == ErrorCode.Successfull) {
                            handleSuccessfulResponse(baseResponse.records, messagesToRead)
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                        }
                    }

                    else -> {
                    }
                }
            } catch (e: Exception) {
                // This catch also receives CancellationException when the screen closes. The
                // finally block still runs afterwards.
                Log.e("TAG", "Error loading messages", e)
            } finally {
                // Ocultar indicador de carga
                ltoPause()

                // Procesar mensajes para marcar como leídos
                readMessage(messagesToRead)

                // Reanudar verificación de mensajes
                isActiveCheckMessageDelay = true
            }
        }
    }

    /**
     * Builds one flat row list from date separators, text rows and file rows. records is typed
     * Any, so it is serialized back to JSON and parsed as an array of MessageMobileResponse. Each
     * row's idMessage is the list size when it is added, so ids follow row positions. The date!!
     * and time!! calls throw if a message date cannot be parsed.
     */
    private fun handleSuccessfulResponse(records: Any, messagesToRead: MutableList<String>) {
        var previousMessageTime = ""
        val adapterMessages = mutableListOf<AdapterMessengerModel>()
        val listImages = mutableListOf<String>()

        // Transformar los registros al tipo esperado
        val jsonString = util.gson.toJson(records)
        val messages = util.gson.fromJson(jsonString, Array<MessageMobileResponse>::class.java)

        messages.forEachIndexed { index, message ->
            // Zona horaria única mensaje, fecha y hora
            val dateMessage = util.dateTimeFormatWS.dateTimeStringToLocalDateTime(message.date)
            val dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
            // The hour is 12-hour with an AM/PM marker, e.g. "02:05 PM". Two messages in the same
            // minute get the same string, which the grouping below compares.
            val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
            val date = dateMessage?.format(dateFormatter)
            val time = dateMessage?.format(timeFormatter)

            // Determinar la posición del usuario
            val isFromUser = message.serialUser.toString() == currentSerialUser || !message.isAgent

            // Actualizar hora del mensaje anterior si es necesario
            if (index > 0 && (time != previousMessageTime || isFromUser != !(adapterMessages[adapterMessages.size - 1].isFrom))) {
                adapterMessages[adapterMessages.size - 1].time = previousMessageTime
            }

            // Agregar la lista el mensaje que no se marco como leido para ir actualizando
            if (!message.read && message.isAgent) {
                messagesToRead.add(message.idMessage)
            }

            // Separador por fecha
            if (adapterMessages.isNotEmpty()) {
                if (adapterMessages.last().date != date) {
                    adapterMessages.add(
                        AdapterMessengerModel(
                            idMessage = adapterMessages.size.toString(),
                            date = date!!,
                            changeDate = true
                        )
                    )
                }
            } else {
                adapterMessages.add(
                    AdapterMessengerModel(
                        idMessage = "0",
                        date = date!!,
                        changeDate = true
                    )
                )
            }
            // The upload marker and the three qualification markers are not shown as text, but
            // files attached to those messages are still added below.
            if (message.message != "SMUPLOADFILE" && message.message != "SM_QUALIFICATION_HAPPY" && message.message != "SM_QUALIFICATION_NEUTRAL" && message.message != "SM_QUALIFICATION_SAD")
            // Agregar mensaje principal
                adapterMessages.add(
                    AdapterMessengerModel(
                        idMessage = adapterMessages.size.toString(),
                        message = message.message,
                        date = date!!,
                        isFrom = !isFromUser,
                        avatar = avatarUrl, // Puedes reemplazar con la URI real si es necesario
                        read = message.read
                    )
                )
            // Agregar archivos relacionados con el mismo "from" y "date"
            message.listMessageFile.forEach { file ->
                //Ste If agrega filtro principal para lo maneje correctamente del ws
                if (file.url.isNotEmpty() && file.extenssion.isNotEmpty()) {
                    if(fileIsImage(file.extenssion)){
                        listImages.add(getDropboxURL(file.url))
                    }
                    adapterMessages.add(
                        AdapterMessengerModel(
                            idMessage = adapterMessages.size.toString(),
                            message = file.fileName,
                            isFrom = !isFromUser,
                            date = date!!,
                            isImage = fileIsImage(file.extenssion),
                            isFile = true,
                            avatar = avatarUrl, // Puedes reemplazar con la URI real si es necesario
                            url = file.url,
                            changeDate = adapterMessages.isNotEmpty() && adapterMessages.last().date != date
                        )
                    )
                }

            }
            // Guardar la hora de este mensaje para compararla con el siguiente
            previousMessageTime = time!!
            // Actualizar hora del último mensaje si es el último
            if (index == messages.lastIndex) {
                adapterMessages[adapterMessages.size - 1].time = time
            }
        }
        // Every row, separators included, gets a reference to the same listImages object.
        adapterMessages.forEach { item ->
            item.images = listImages
        }

        // Actualizar el adapter con los datos procesados
        adapter.submitList(adapterMessages){
            // Desplazarse hasta el final después de actualizar la lista
            binding.rvList.smoothScrollToPosition(adapterMessages.size)
        }
    }

    /**
     * Matching is case-insensitive, so "jpg" returns true and "pdf" returns false.
     */
    private fun fileIsImage(typeImage: String): Boolean {
        return when (typeImage.uppercase()) {
            "JPG", "PNG", "JPEG" -> true
            else -> false
        }
    }

    /**
     * The field is cleared before sending. Empty input sends nothing. If the send fails,
     * addMessage puts the text back only when the field is still empty.
     */
    private fun addValidation() {
        val message = binding.txtInputSendMessenger.text!!
        val hasText = message.length > 0
        binding.txtInputSendMessenger.setText("")
        if (hasText) {
            val messageRequest = AddMessageFileRequest(
                message = message.toString(),
                supportTicketId = ticket!!.idSupportTicket
            )
            addMessage(messageRequest)
        }
    }


    /**
     * Marks the given message ids as read without waiting for the result. An empty list makes no
     * call, and failures are swallowed.
     */
    private fun readMessage(lst: List<String>) {
        if (lst.isNotEmpty()) {
            val request = ReadMessageRequest(lst)
            lifecycleScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        ReadMessageCall(this@TicketMessengerActivity, request)()
                    }
                } catch (e: Exception) {

                }
            }
        }
    }


    /**
     * On success the message is appended locally, stamped with the device's current date and time,
     * instead of reloading the thread. A separator is added first when the day has changed. The
     * body is parsed before the status is checked, so error responses can show the server's code.
     * The finally block always re-enables the send button.
     */
    private fun addMessage(request: AddMessageFileRequest) {
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AddMessageCall(this@TicketMessengerActivity, request)()
                }
                val baseResponse =
                    util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                when (response.status) {
                    HttpStatusCode.OK -> {
                        if (baseResponse.code == ErrorCode.Successfull) {
                            binding.btnSendMessage.isEnabled = false
                            val currentDate = LocalDateTime.now()
                            val dateFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
                            val timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
                            val date = currentDate.format(dateFormatter)
                            val time = currentDate.format(timeFormatter)
                            val currentList = adapter.currentList.toMutableList()
                            if (currentList.isNotEmpty()) {
                                if (currentList.last().date != date) {
                                    currentList.add(
                                        AdapterMessengerModel(
                                            idMessage = currentList.size.toString(),
                                            date = date,
                                            changeDate = true
                                        )
                                    )
                                }
                            } else {
                                currentList.add(
                                    AdapterMessengerModel(
                                        idMessage = "0",
                                        date = date,
                                        changeDate = true
                                    )
                                )
                            }
                            // The id is the original list size plus one. For example, with 5 rows
                            // and a new day, the separator gets "5" and the message "6"; on the
                            // same day the message still gets "6".
                            val newMessage =
                                AdapterMessengerModel(
                                    idMessage = (adapter.currentList.size + 1).toString(),
                                    message = request.message,
                                    time = time,
                                    date = date,
                                    isFrom = false,
                                    avatar = avatarUrl // Puedes reemplazar con la URI real si es necesario
                                )
                            val newList = currentList + newMessage
                            adapter.submitList(newList){
                                // Scrolls to the last item once the new list has been applied,
                                // inside the callback passed to submitList.
                                binding.rvList.smoothScrollToPosition(adapter.itemCount - 1)
                            }
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(
                                baseResponse.code,
                                baseResponse.message,
                                baseResponse.description
                            )
                        }
                    }

                    else -> {
                        // An empty code in the body means the server gave no application code, so
                        // the HTTP status is used to choose the message.
                        if (baseResponse.code.isEmpty()) {
                            util.resolverMessage?.messageStatusCode(response.status)
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(
                                baseResponse.code,
                                baseResponse.message,
                                baseResponse.description
                            )
                        }
                    }
                }
            } catch (error: java.lang.Exception) {
                Log.e("TAG", "Error sending message", error)
                // Cancellation happens when the screen closes, so no error is shown and no input
                // is restored in that case.
                if (error !is CancellationException) {
                    util.resolverMessage?.messageStatusCode()
                    if (binding.txtInputSendMessenger.text.isNullOrEmpty()) {
                        binding.txtInputSendMessenger.setText(request.message)
                    }
                }
            } finally {
                binding.btnSendMessage.isEnabled = true
            }
        }
    }

    /**
     * Disables sending and shows the overlay while uploading. On success the whole thread is
     * reloaded through loadMessageValidation, so the file rows come from the server. Exceptions
     * are swallowed without a message.
     */
    private fun addFileMessage(request: AddMessageFileRequest) {
        ltoPlay()
        binding.btnSendMessage.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    AddFileMessageCall(this@TicketMessengerActivity, request)()
                }
                val baseResponse =
                    util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                when (response.status) {
                    HttpStatusCode.OK -> {
                        if (baseResponse.code == ErrorCode.Successfull) {
                            loadMessageValidation()
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(
                                baseResponse.code,
                                baseResponse.message,
                                baseResponse.description
                            )
                        }
                    }

                    else -> {
                        if (baseResponse.code.isEmpty()) {
                            util.resolverMessage?.messageStatusCode(response.status)
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(
                                baseResponse.code,
                                baseResponse.message,
                                baseResponse.description
                            )
                        }
                    }
                }
            } catch (error: java.lang.Exception) {

            } finally {
                binding.btnSendMessage.isEnabled = true
                ltoPause()
            }
        }
    }

    /**
     * On success it stores SMACTIONEXECUTE as "SM_FIND_TICKET_LIST" in preferences and leaves the
     * screen through onBackSuccesss. An error status shows a message only. An exception other than
     * cancellation shows a generic error and reopens the rating dialog.
     */
    private fun qualificationTicket(request: QualificationSupportTicketRequest) {
        ltoPlay()
        binding.btnSendMessage.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    QualificationTicketCall(this@TicketMessengerActivity, request)()
                }
                val baseResponse =
                    util.gson.fromJson(response.result, MessageValidationResponse::class.java)
                when (response.status) {
                    HttpStatusCode.OK -> {
                        if (baseResponse.code == ErrorCode.Successfull) {
                            util.preferences?.addPreference("SMACTIONEXECUTE", "SM_FIND_TICKET_LIST")
                            onBackSuccesss()
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(
                                baseResponse.code,
                                baseResponse.message,
                                baseResponse.description
                            )
                        }
                    }

                    else -> {
                        if (baseResponse.code.isEmpty()) {
                            util.resolverMessage?.messageStatusCode(response.status)
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(
                                baseResponse.code,
                                baseResponse.message,
                                baseResponse.description
                            )
                        }
                    }
                }
            } catch (error: java.lang.Exception) {
                Log.e("TAG", "Error sending qualification", error)
                if (error !is CancellationException) {
                    util.resolverMessage?.messageStatusCode()
                    DialogQualify()
                }
            } finally {
                binding.btnSendMessage.isEnabled = true
                ltoPause()
            }
        }
    }

    /**
     * Sets RESULT_OK with an empty intent and finishes the activity. It also starts a one-second
     * timer with 500 ms ticks that does nothing on each tick and triggers the back dispatcher when
     * it ends.
     */
    private fun onBackSuccesss() {
        val data = Intent()
        setResult(RESULT_OK, data)
        finish()
        object : CountDownTimer(1000, 500) {
            override fun onTick(p0: Long) {
            }

            override fun onFinish() {
                onBackPressedDispatcher.onBackPressed()
            }
        }.start()
    }

    /**
     * Does nothing when no view has focus. Otherwise it hides the soft keyboard for the focused
     * view's window.
     */
    private fun closeKeyBoard() {
        val view: View? = currentFocus
        view?.let { v ->
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Makes the animation, its container and both overlay views visible, then fades the loading
     * view in from transparent over 300 ms.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
        binding.back.visibility = View.VISIBLE
        binding.loading.visibility = View.VISIBLE
        val anim: ObjectAnimator = ObjectAnimator.ofFloat(binding.loading, "alpha", 0f, 1f).apply {
            duration = 300
        }
        anim.start()
    }

    /**
     * Fades the loading view out over 300 ms. Only when the fade ends does it hide all the overlay
     * views and pause the animation.
     */
    private fun ltoPause() {
        val anim: ObjectAnimator = ObjectAnimator.ofFloat(binding.loading, "alpha", 1f, 0f).apply {
            duration = 300
        }
        anim.start()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.loading.visibility = View.GONE
                binding.includeLoad.lteLoad.pauseAnimation()
                binding.back.visibility = View.GONE
                binding.includeLoad.load.visibility = View.GONE
            }
        })
    }

    /**
     * False at start and during each load, true only after a load finishes. The polling loop
     * reloads only while it is true.
     */
    private var isActiveCheckMessageDelay = false

    override fun onItemMediaUrlClick(data: AdapterMessengerModel) {
        // The item's URL goes through getDropboxURL, is opened with ACTION_VIEW restricted to the
        // package set on the intent, and is offered through a chooser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getDropboxURL(data.url)))
        intent.setPackage("com.android.chrome")
        startActivity(Intent.createChooser(intent, "Browse with"))
    }
    /**
     * The bottom sheet's file option, which opens the picker limited to PDF files.
     */
    override fun sendFile() {
        launchPdfPicker.launch("application/pdf")
    }

    override fun sendImage() {
        pickImages()
    }

    /**
     * Every 3 seconds it reads SMNOTIFICATION and reloads once when polling is on and the value
     * has changed. Example: init reads "a"; a push stores "b"; the next tick reloads and records
     * "b", and later ticks stay idle. A change made while polling is off is caught on the first
     * tick after it turns back on. The loop ends when lifecycleScope is cancelled as the activity
     * is destroyed.
     */
    fun checkMessageLoopTimer() {
        lifecycleScope.launch {
            while (isActive) { // isActive verifica si la coroutine sigue activa
                val newUUID = util.preferences?.getPreference("SMNOTIFICATION").toString()
                if (isActiveCheckMessageDelay) {
                    // Compara lastPushUUIDDExecute con el valor guardado de la ultima notificacion
                    if (newUUID == lastPushUUIDDExecute) {
                    } else {
                        lastPushUUIDDExecute = newUUID
                        println("Executing every 2 seconds via coroutines!")
                        loadMessageValidation()
                    }
                }
                delay(3_000) // Espera 3 segundos entre verificaciones
            }
        }
    }
}
