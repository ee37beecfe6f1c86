/*
 * Shows a student's payment history as collapsible groups and lets the user download invoice XML,
 * open ticket or invoice pages, and request a new invoice. On every resume it clears pagination
 * and picks the student or students from stored preferences. It then checks the view permission
 * and loads history. Separate coroutines fetch the ENABLE_INVOICE setting, the CFDI uses, the
 * fiscal data and the payment methods, each filling fragment-level lists that the invoice dialog
 * reads when it opens. reset rebuilds the list and reloads history for idAlumnSelect within
 * dateInit and dateFinish, which the filter dialog can change; ltoPlay and ltoPause drive one
 * shared loading overlay.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.avatar.ListAvatarAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentTabViewHistoryFragmentLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.capitalized
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.DateTime.DateTimeUtil
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.toast.SupertToastUtil
import com.norvivel.schoolmanageralumntutor.models.Pagination
import com.norvivel.schoolmanageralumntutor.models.adapters.avatar.AvatarAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnPaymentsRequest
import com.norvivel.schoolmanageralumntutor.services.request.configuration.ConfigurationRequest
import com.norvivel.schoolmanageralumntutor.services.request.invoice.CreateInvoiceRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.MessageValidationResponse
import com.norvivel.schoolmanageralumntutor.services.response.configuration.ConfigurationResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.paymentMethodResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.useCfdiResponse
import com.norvivel.schoolmanageralumntutor.ui.delivery.DeliveryActivity
import com.norvivel.schoolmanageralumntutor.ui.profile.ProfileActivity
import com.norvivel.schoolmanageralumntutor.ui.web.WebActivity
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.io.StringReader
import java.util.Calendar
import java.util.Locale
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.w3c.dom.Document
import org.xml.sax.InputSource
import org.xml.sax.SAXException

/**
 * Implements the click listeners of the avatar, group, concept and history adapters so it can hand
 * itself to each adapter it builds; only the history, group-header and avatar callbacks do work
 * here.
 */
class TabPaymentHistoryFragment : Fragment(),
    View.OnClickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener,
    ListAvatarAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConceptAdapter.OnItemCLickListener {

    /**
     * Holds the view binding created in onCreateView.
     */
    private var _binding: PaymentTabViewHistoryFragmentLayoutBinding? = null
    /**
     * Unwraps _binding with !!, so reading it before onCreateView has run throws.
     */
    internal val binding get() = _binding!!
    /**
     * Set from the ENABLE_INVOICE configuration value through String.toBoolean, so it becomes true
     * only for the text "true" in any letter case.
     */
    var IsInvoiceVisibility = false

    /**
     * reset assigns a fresh, empty instance and puts it on rvList; loadAdapter later replaces
     * rvList's adapter with adapterGroup.
     */
    internal lateinit var adapter: ListItemConcepHistorytAdapter
    private lateinit var adapterAvatar: ListAvatarAdapter
    /**
     * Rebuilt from scratch on every loadAdapter call.
     */
    private lateinit var adapterGroup: ListPaymentGroupAdapter
    lateinit var util: Utilities
    lateinit var servicesWS: ServicesWS
    private lateinit var superToast: SupertToastUtil
    /**
     * Read in initAlumn from the SMVIEWPAYMENTHISTORYTICKET preference; a missing preference
     * leaves it false.
     */
    var dataComplete = false
    private lateinit var dialog: Dialog
    private lateinit var dialogView: View
    /**
     * For tutors this is replaced by the list parsed from SMLISTALUMNPAYMENT; for students it
     * holds one entry built from the profile preferences.
     */
    private var alumnList: MutableList<AvatarAdapterModel> = mutableListOf()
    /**
     * Id of the selected student, sent as idAlumn in history requests and checked by
     * verifyPermissionToView.
     */
    private var idAlumnSelect = ""
    private var alumnName = ""

    /**
     * Replaced with a new Pagination in resume and reset, so the next findHistory asks for the
     * page that follows a fresh start.
     */
    var pagination = Pagination()
    /**
     * Written only by verifyPermissionToView; ltoPlay and ltoPause read it to hide the lock panel
     * while loading and show it again afterwards.
     */
    private var hasPermissionView = false

    //Variables SAT
    private var useCfdi: MutableList<useCfdiResponse> = mutableListOf()
    /**
     * Kept in the same order as fiscalDataNames, so a dropdown position in the invoice dialog
     * indexes this list.
     */
    private var fiscalData: MutableList<FiscalDataResponse> = mutableListOf()
    /**
     * Filled from the payment method response in finPaymentMethod.
     */
    private var paymentMethod: MutableList<paymentMethodResponse> = mutableListOf()
    /**
     * Read from the SMCODEINSTITUTION preference in initAlumn.
     */
    var institutionCode: String? = null
    /**
     * findFiscalData reads this and tutorID when it builds its request, so their values depend on
     * initAlumn and findHistory having set them from SMUSERID first.
     */
    var alumnID = ""
    var tutorID = ""
    var profileAvatarUrl = ""
    val useCfdiDescriptions: MutableList<String> = mutableListOf()
    val fiscalDataNames: MutableList<String> = mutableListOf()
    /**
     * Descriptions taken from paymentMethod in finPaymentMethod for the payment method dropdown.
     */
    val paymentList: MutableList<String> = mutableListOf()
    /**
     * Maps a group id to its collapsed flag; loadAdapter reads it so a group keeps its state
     * across reloads, and a missing key counts as expanded.
     */
    private var adapterGroupCollapse = HashMap<String, Boolean>()
    /**
     * Kept so loadInfinityScroll can remove the previous listener before adding a new one.
     */
    private var infinityScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Formatter used by the filter dialog, apart from util.dateTimeUtil used by the invoice
     * dialog.
     */
    private val dateTimeUtil = DateTimeUtil()
    /**
     * Labels of the applied range; an empty dateStartSelect means no range has been applied
     * through the filter dialog yet.
     */
    var dateStartSelect = ""
    var dateEndSelect = ""
    /**
     * Labels of the range picked in the date picker, kept until Apply copies them into
     * dateStartSelect and dateEndSelect.
     */
    var dateTempStart = ""
    var dateTempEnd = ""
    /**
     * Calendars of the applied range; the filter dialog shows them when a range has been applied.
     */
    private var currentStartCalendar =
        Calendar.getInstance(Locale.getDefault())
    private var currentEndCalendar =
        Calendar.getInstance(Locale.getDefault())
    /**
     * Hold the picker's selection until Apply clones them into the applied calendars, so Cancel
     * leaves the applied range untouched.
     */
    private var currentCalendarStartTemp =
        Calendar.getInstance(Locale.getDefault())
    private var currentCalendarEndTemp =
        Calendar.getInstance(Locale.getDefault())

    var statusText = ""
    var statusSelectTemp: MutableList<String> = mutableListOf()
    var statusFilterSelectTemp: MutableList<String> = mutableListOf()
    var statusSelectId: MutableList<String> = mutableListOf()
    /**
     * Start and end sent in each history request, as a date plus the dateFormatInput suffix.
     */
    var dateInit = ""
    var dateFinish = ""
    /**
     * Sent as the dateFilter field of each request that loadValidation builds.
     */
    var dateFilter = true
    /*Sufijo de hora que se agrega a las fechas enviadas*/
    var dateFormatInput = "T00:00:00.00Z"

    /**
     * Inflates the layout and creates the helpers that all later callbacks use.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PaymentTabViewHistoryFragmentLayoutBinding.inflate(inflater,
            container,
            false)
        val root: View = binding.root

        // Created here, before onViewCreated and onResume, which both depend on util and
        // superToast.
        util = Utilities(binding.root.context)
        servicesWS = ServicesWS(binding.root.context)
        superToast = SupertToastUtil(binding.root.context)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        // Pull-to-refresh runs reset, which rebuilds the list and reloads from the first page.
        binding.swipeRefresh.setOnRefreshListener {
            reset()
        }
    }

    /**
     * Delegates to resume so every return to the fragment reloads all data.
     */
    override fun onResume() {
        super.onResume()
        resume()
    }

    fun resume() {
        super.onResume()
        // Starts history paging again from the beginning.
        pagination = Pagination()

        // Runs first because it sets idAlumnSelect and, through findHistory, alumnID and tutorID,
        // which findFiscalData reads when it builds its request a few lines below.
        initAlumn()
        findConfiguration()
        finUseCfdi()
        findFiscalData()
        finPaymentMethod()
    }

    /**
     * Reached after the configuration request ends, on success and again from its finally block.
     */
    private fun initAfterConfig(){
        /*************************LISTENER  ****************************/
        loadInfinityScroll()
    }

    /**
     * Switches the selected student, marks the avatar and reloads, so reset re-checks the
     * permission for the new idAlumnSelect.
     */
    override fun onItemClick(v: View, position: Int, data: AvatarAdapterModel) {
        idAlumnSelect = data.id
        adapterAvatar.selectItem(position)
        binding.lblName.text = data.description

        reset()
    }

    override fun onItemClick(v: View, position: Int) {
    }

    /**
     * Either branch stores obj.isCollapse under obj.id; loadAdapter reads this map so a group
     * keeps its state after the list is rebuilt.
     */
    override fun onItemGrpParentClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
        if(adapterGroupCollapse.containsKey(obj.id)){
            adapterGroupCollapse.replace(obj.id, obj.isCollapse)
        }else{
            adapterGroupCollapse.put(obj.id, obj.isCollapse)
        }
    }

    /**
     * Builds the invoice request dialog. The payment method and emission date fields are hidden,
     * so the invoice date is whatever util.currentCalendarLocalDefault already holds. The
     * dropdowns show useCfdiDescriptions, fiscalDataNames and paymentList as they are when the dialog opens.
     */
    private fun DialogUseCFDI(ticketId: String){
        dialog = Dialog(binding.root.context)

        dialogView = View.inflate(binding.root.context, R.layout.dialog_select_use_cfdi_layout, null)

        val tvUseCFDI = dialogView.findViewById<AutoCompleteTextView>(R.id.txtCfdiDropdown)
        val tvFiscalData = dialogView.findViewById<AutoCompleteTextView>(R.id.txtFiscalDataDropdown)
        val tvPaymentMethod = dialogView.findViewById<AutoCompleteTextView>(R.id.txtPaymentMehtodDropdown)
        val tvPaymentMethodLayout = dialogView.findViewById<TextInputLayout>(R.id.txtPaymentMethodLayout)
        val tvEmitionDate = dialogView.findViewById<EditText>(R.id.txtEmitionDate)

        // Shows util.currentCalendarLocalDefault, which the picker below writes back to, so a
        // chosen date persists into the request and into later dialogs.
        val fechaStr = util.dateTimeUtil.dateOnlyDateUtc.format(util.currentCalendarLocalDefault.timeInMillis)
        tvEmitionDate.setText(fechaStr.capitalized())

        tvEmitionDate.setOnClickListener{

            val builder = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.emitionDate)
            val myDatePicker = builder.setSelection(util.currentCalendarLocalDefault.timeInMillis)
                .build()

            myDatePicker.show(parentFragmentManager, "d")
            // Stores the picked epoch milliseconds in the shared calendar, then shows the same
            // value formatted.
            myDatePicker.addOnPositiveButtonClickListener { selection: Long ->
                /*Obtener la la fecha seleccionada(epoch)*/
                util.currentCalendarLocalDefault.setTimeInMillis(selection)
                /*Setear la fecha seleccionada del DatePicker*/
                tvEmitionDate.setText(
                    util.dateTimeUtil.dateOnlyDateUtc.format(selection).capitalized())
            }
        }

        // Captured by the dropdown listeners; both stay empty until the user picks an item, and
        // Apply requires both.
        var cfdiCode = ""
        var fiscalId = ""

        tvPaymentMethodLayout.visibility = View.GONE
        tvEmitionDate.visibility = View.GONE

        // Use CFDI
        tvUseCFDI.setAdapter(ArrayAdapter(binding.root.context, R.layout.support_simple_spinner_dropdown_item, useCfdiDescriptions))
        // The position indexes useCfdi directly, which works only because useCfdiDescriptions was filled from
        // useCfdi item by item in finUseCfdi.
        tvUseCFDI.setOnItemClickListener { parent, view, position, id ->
            cfdiCode = useCfdi[position].codeUseCfdi
        }
        // Fiscal Data
        tvFiscalData.setAdapter(ArrayAdapter(binding.root.context, R.layout.support_simple_spinner_dropdown_item, fiscalDataNames))
        // The position indexes fiscalData directly, which works only because fiscalDataNames was filled
        // from fiscalData in the same order in findFiscalData.
        tvFiscalData.setOnItemClickListener { parent, view, position, id ->
            fiscalId = fiscalData[position].idFiscalData
        }
        // Payment Method
        tvPaymentMethod.setAdapter(ArrayAdapter(binding.root.context, R.layout.support_simple_spinner_dropdown_item, paymentList))
        tvPaymentMethod.setOnItemClickListener { parent, view, position, id ->}

        val builder = AlertDialog.Builder(binding.root.context)
        // Builds the request from the two picks plus fixed literal values for coin, payment method
        // and exportation.
        builder.setPositiveButton(R.string.apply) { dialog, which ->

            if (cfdiCode.isNotEmpty() && fiscalId.isNotEmpty()){

                // ticketId is the history row id passed in from onItemInvoiceClick.
                val createInvoiceRequest = CreateInvoiceRequest(
                    ticketId = ticketId, // id del pago
                    useCfdi = cfdiCode, //CODIGO que arroja el servicio de use cfdi
                    satCoinCode = "MXN",
                    satPaymentMethod = "PUE",
                    fiscalDataId = fiscalId, // id del fiscal que selecciono el usuario
                    emitionDate = util.dateTimeUtil.dateTimeZoneInWSUtc.format(util.currentCalendarLocalDefault.timeInMillis), // usuario define la fecha
                    exportation = "01"
                )

                // createInvoice runs in a coroutine, so the dialog closes at once and the outcome
                // appears later as a message.
                createInvoice(createInvoiceRequest)
                dialog.dismiss()

            }else{
                // The AlertDialog still closes after this handler returns, so the user has to open
                // it again to pick the missing value.
                util.resolverMessage?.messageApp("011")
            }
        }
        builder.setNegativeButton(R.string.dialogButtonCancel) { dialog, which ->
            dialog.dismiss()
        }
        builder.setView(dialogView)
        // This local dialog shadows the dialog field; it is the one actually shown.
        val dialog = builder.create()
        dialog.setTitle(R.string.billingInformation)
        dialog.show()
        context?.let {
            // getButton returns the button only after show, which is why the colour is set here.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(it.getColor(R.color.gray))
        }
    }

    /**
     * With a complete profile, an invoiced row saves its XML and otherwise a row with a ticket
     * opens the ticket page in download-only mode; a row with neither does nothing.
     */
    override fun onItemSeeBreakdownClick(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {

        if (obj.profileDataComplete){

            if(obj.invoice){
                // Spaces are stripped for the file name, so folio "A 12" is saved as "A12.xml".
                var serialFolio = obj.folioInvoice.replace(" ","")
                save(obj.xml, serialFolio+".xml")
            }else if (obj.ticket){

                redirectWeb(obj.ticketURL, obj.folioTicket, true)
            }
        } else {
            DialogDataIncomplete()
        }
    }

    /**
     * True only when external storage is mounted with write access.
     */
    fun isExternalStorageWritable(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Accepts both mounted and mounted read-only states.
     */
    fun isExternalStorageReadable(): Boolean {
        return Environment.getExternalStorageState() in
                setOf(Environment.MEDIA_MOUNTED, Environment.MEDIA_MOUNTED_READ_ONLY)
    }

    /*Guarda el XML en Descargas/SchoolManagerXML*/
    fun save(xmlStr: String, fileXMLName: String) {
        // MediaStore.Downloads and RELATIVE_PATH exist only from API level 29.
        try {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileXMLName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/xml")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/SchoolManagerXML/")
            }

            val resolver = context?.contentResolver
            // insert returns null when no row can be created, which leads to the "failed" toast
            // below.
            val uri = resolver?.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                // Writes the string as UTF-8 bytes, since that is Kotlin's default for
                // toByteArray, then the stream closes at the end of use.
                resolver?.openOutputStream(it)?.use { outputStream ->
                    outputStream.write(xmlStr.toByteArray())
                    superToast.info(getString(R.string.downloading))
                }
            } ?: superToast.info(getString(R.string.failed))
        } catch (e: Exception) {
            // Any error while saving is only logged; the user sees no toast.
            Log.d("Error", e.message.toString())
        }
    }

    @Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
    fun toXmlDocument(str: String): Document {
        val factory = DocumentBuilderFactory.newInstance()
        // Sin expansion de entidades
        factory.isExpandEntityReferences = false
        return factory.newDocumentBuilder().parse(InputSource(StringReader(str)))
    }

    override fun onItemImageArticle(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        TODO("Not yet implemented")
    }

    override fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        TODO("Not yet implemented")
    }

    override fun onItemPaymentClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

    override fun onItemShopClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

    override fun onItemStoreClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
    }

    override fun onItemCouponClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
    }

    override fun onItemSeeBreakdownClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

    /**
     * An invoiced row opens its invoice page in download-only mode; otherwise the user is asked
     * for the data needed to create one for this payment.
     */
    override fun onItemInvoiceClick(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {
        if(obj.invoice){
            redirectWeb(obj.invoiceURL, obj.folioInvoice,true)

        }else {
            DialogUseCFDI(obj.id)
        }

    }

    private fun dateIsValidInvoice(){
    }

    override fun onItemQrClic(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {
        // The row model travels as a Gson JSON string in the SMJSONEXTRA extra.
        val i = Intent(binding.root.context, DeliveryActivity::class.java)
        //Serializamos nuestro objeto
        val json = util.gson.toJson(obj)
        //Pasamos el objeto a la siguiente actividad
        i.putExtra("SMJSONEXTRA", json)
        startActivity(i)
    }

    /**
     * Reads the role flags and fills alumnList; each role branch checks the view permission and
     * then loads history. The whole body sits in one try with an empty catch, so an error stops
     * the rest without any message.
     */
    private fun initAlumn(){
        try {
            /*Obtener informacion de Alumno*/
            institutionCode = util.preferences?.getPreference("SMCODEINSTITUTION")
            // Runs on every resume, so a range applied through DialogFilter is replaced by these
            // defaults each time.
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val month = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
            val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()

            dateInit = "$year-01-01$dateFormatInput"
            // Calendar.MONTH counts from 0, hence +1; padStart turns month 3 and day 5 into "03"
            // and "05", giving the end as year-03-05 plus the suffix, while the start is always
            // the first day of the year.
            dateFinish = "$year-${month.padStart(2, '0')}-${day.padStart(2, '0')}$dateFormatInput"

            /*************************LISTENER  ****************************/
            binding.fabFilter.setOnClickListener { DialogFilter() }

            alumnList.clear()

            val userId = util.preferences?.getPreference("SMUSERID")

            dataComplete = util.preferences?.getBooleanPreference("SMVIEWPAYMENTHISTORYTICKET") == true

            val isTutor = util.preferences?.getBooleanPreference("SMISTUTOR")
            // Tutor branch: the students come from the JSON list stored in SMLISTALUMNPAYMENT.
            if (isTutor == true){
                val tutorId = util.preferences?.getPreference("SMUSERID").toString()
                val listAlumnJson = util.preferences?.getPreference("SMLISTALUMNPAYMENT").toString()
                alumnList.clear()
                fiscalData.clear()
                useCfdi.clear()
                val alumn = util.gson.fromJson(listAlumnJson, Array<AvatarAdapterModel>::class.java).toMutableList()
                alumnList = alumn

                loadAdapterAvatar()
                // Selects the first student by default; with an empty list idAlumnSelect keeps its
                // previous value.
                if (alumnList.isNotEmpty()){
                    idAlumnSelect = alumnList[0].id.toString()
                    binding.lblName.text = alumnList[0].description
                    alumnName = alumnList[0].description
                    adapterAvatar.selectItem(0)
                }

                // Returning here also skips the student branch below and leaves tutorID unset by
                // this branch.
                if (verifyPermissionToView() == false){ return }

                loadValidation()
                userId?.let {
                    tutorID = it
                }
            }

            val isAlumn = util.preferences?.getBooleanPreference("SMISALUMN")
            // Checked separately from SMISTUTOR, so with both flags true the student entry is
            // appended after the tutor's list and history is loaded a second time.
            if (isAlumn == true){
                 fiscalData.clear()
                 useCfdi.clear()

                idAlumnSelect = util.preferences?.getPreference("SMUSERID").toString()
                alumnName = util.preferences?.getPreference("SMPROFILENAME").toString()
                profileAvatarUrl = util.preferences?.getPreference("SMPROFILEPICTURE").toString()

                // A student sees only their own history, so the filter card is disabled.
                binding.crdFilter.isEnabled = false
                alumnList.add(AvatarAdapterModel(
                    id = idAlumnSelect,
                    avatar = profileAvatarUrl,
                    description = alumnName,
                    title = alumnName,))

                loadAdapterAvatar()
                if (alumnList.count() > 0){
                    idAlumnSelect = idAlumnSelect
                    binding.lblName.text = alumnName
                    adapterAvatar.selectItem(0)
                }

                if (verifyPermissionToView() == false){ return }

                loadValidation()
                userId?.let {
                    alumnID = it
                }
            }
        }catch (e:Exception){}
    }

    /**
     * Hides the list, filter button and lock first, then shows either the lock or the list and
     * button, depending on FINANCE_HISTORIAL_VIEW for idAlumnSelect; the result also updates
     * hasPermissionView.
     */
    private fun verifyPermissionToView() : Boolean{
        binding.rvList.visibility = View.GONE
        binding.fabFilter.visibility = View.GONE
        binding.clLock.visibility = View.GONE

        if(!PermissionUserFamilyMember.VerifyHasPermission("FINANCE_HISTORIAL_VIEW",idAlumnSelect)){
            binding.clLock.visibility = View.VISIBLE
            hasPermissionView = false
            return false
        }

        binding.rvList.visibility = View.VISIBLE
        binding.fabFilter.visibility = View.VISIBLE
        hasPermissionView = true
        return true
    }

    /**
     * Clears the list with an empty adapter and starts paging again, then reloads configuration
     * and history only when the permission check passes.
     */
    private fun reset(){
        val list = mutableListOf<PaymentConceptHistoryAdapterModel>()
        adapter = ListItemConcepHistorytAdapter(
            list,
            this
        )
        binding.rvList.layoutManager =
            LinearLayoutManager(context)
        binding.rvList.adapter = adapter

        pagination = Pagination()

        if (verifyPermissionToView() == false){ return }
        findConfiguration()
        loadValidation()
        // The overlay is one shared view, so any finally block that calls ltoPause hides it,
        // whichever request showed it.
        ltoPlay()
    }

    /**
     * Builds a history request from the selected student and the current date range.
     */
    private fun loadValidation(){
        findHistory(requests = FindAlumnPaymentsRequest(
            idAlumn = idAlumnSelect,
            dateFilter = dateFilter,
            dateInit = dateInit,
            dateFinish = dateFinish
        ))
    }

    /**
     * Gives the adapter the current alumnList and a horizontal layout for the avatar strip.
     */
    private fun loadAdapterAvatar(){
        adapterAvatar = ListAvatarAdapter(
            alumnList,
            this
        )

        val managerManagerHorizontal = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,
            false)
        binding.rvListAvatar.layoutManager = managerManagerHorizontal
        binding.rvListAvatar.adapter = adapterAvatar
    }

    /**
     * The listener turns pull-to-refresh on only while the first row is fully visible; when no row
     * is fully visible the position is NO_POSITION and refresh stays off.
     */
    private fun loadInfinityScroll(){
        infinityScrollListener?.let { binding.rvList.removeOnScrollListener(it) }
        infinityScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                //Avisamos si estamos arriba del todo
                binding.swipeRefresh.isEnabled =
                    (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition() == 0
            }
        }
        // Non-null here because it was assigned just above.
        binding.rvList.addOnScrollListener(infinityScrollListener!!)
    }

    /**
     * Rows are grouped by their groupBy key, and Kotlin's groupBy keeps the order in which keys
     * first appear. The header comes from the group's first row: the non-empty parts among cycle,
     * period, degree and grade joined with " / ". For example, cycle "A", period "P1", no degree
     * and grade "3" gives "A / P1 / 3".
     */
    internal fun loadAdapter(listAdapter: List<PaymentConceptHistoryAdapterModel>) {

        // Groups rows by their group key in the order that keys first appear.
        val listHash = listAdapter.groupBy { it.getGroupBy() }

        val listGroup = ArrayList<PaymentGroupAdapterModel>()

        for (tag in listHash) {
            val schoolCycleName = if (tag.value[0].schoolCycleName.isNotEmpty())
            { tag.value[0].schoolCycleName } else ""
            val periodName = if (tag.value[0].periodName.isNotEmpty())
            { " / ${tag.value[0].periodName}" } else ""
            val academicDegreeName = if (tag.value[0].academicDegreeName.isNotEmpty())
            { " / ${tag.value[0].academicDegreeName}" } else ""
            val schoolGradeDescription = if (tag.value[0].schoolGradeDescription.isNotEmpty())
            { " / ${tag.value[0].schoolGradeDescription}" } else ""
            // removePrefix covers a missing cycle: with no cycle, period "P1" and grade "3", the
            // text " / P1 / 3" becomes "P1 / 3".
            val description = "$schoolCycleName$periodName$academicDegreeName$schoolGradeDescription".removePrefix(" / ")

            // Groups never clicked start expanded.
            val isCollapse = adapterGroupCollapse.getOrDefault(tag.key, false)

            val obj = PaymentGroupAdapterModel(
                id = tag.key,
                title = description,
                isCollapse = isCollapse,
                isSubGroup = false,
                listTicket = tag.value.toMutableList()
            )

            listGroup.add(obj)
        }

        // The fragment is passed for each listener parameter, as it implements the adapters'
        // listener interfaces.
        adapterGroup = ListPaymentGroupAdapter(
            listGroup,
            this,
            this,
            this
        )
        binding.rvList.layoutManager = LinearLayoutManager(context)
        binding.rvList.adapter = adapterGroup
        // rvList outlives each rebuild, so the divider is added only once instead of stacking on
        // every reload.
        if (binding.rvList.itemDecorationCount == 0) {
            binding.rvList.addItemDecoration(
                DividerItemDecoration(
                    binding.rvList.context,
                    LinearLayoutManager.VERTICAL
                )
            )
        }
    }

    /**
     * Shows the overlay, requests the next page with the ListTicketLine relation included,
     * refreshes alumnID and tutorID from the preferences, then runs findHistoryBody in a
     * coroutine.
     */
    private fun findHistory(requests: FindAlumnPaymentsRequest) {
        ltoPlay()
        val listFilter = mutableListOf<String>("ListTicketLine")
        requests.pagination = PaginationRequest(pagination.getNextPage, includesRelations = listFilter)

        //INSTANCIA PREFERENCIAS
        val userId = util.preferences?.getPreference("SMUSERID")
        //VARIABLE QUE ALMACENA SI ES ALUMNO
        val isAlumn = util.preferences?.getBooleanPreference("SMISALUMN")
        //VARIABLE QUE ALMACENA SI ES TUTOR
        val isTutor = util.preferences?.getBooleanPreference("SMISTUTOR")

        // Both checks are independent, so a user flagged as both roles gets both ids set.
        if(isAlumn == true && userId != null){
            alumnID = userId
        }
        if(isTutor == true && userId != null){
            tutorID = userId
        }

        lifecycleScope.launch {
            findHistoryBody(requests, isAlumn, requests)
        }
    }

    /**
     * Opens WebActivity with the URL, the folio and the download-only flag as extras.
     */
    private fun redirectWeb(url: String, serialFolrio:String,  downloadOnly: Boolean = false) {
        // Turns an encoded "%23" back into "#", so "a%23b" becomes "a#b".
        val URL = url.replace("%23","#")
        val i = Intent(context, WebActivity::class.java)
        i.putExtra("SMSERIALFOLIO",serialFolrio)
        i.putExtra("SMWEBVIEWURL",URL)
        i.putExtra("EXTRA_DOWNLOAD_ONLY", downloadOnly)
        startActivity(i)
    }

    // Calls the use CFDI list
    private fun finUseCfdi(){
        ltoPlay()

        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    finUseCfdiResponse()
                }

                // Records arrive as generic objects, so they are turned back into JSON and parsed
                // again as typed entries.
                val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)

                if (result.status == HttpStatusCode.OK){
                    if (baseResponse.code == ErrorCode.Successfull){

                        val validationList = baseResponse.records
                        val jsonStringList = util.gson.toJson(validationList)

                        val records: Array<useCfdiResponse>
                        records = util.gson.fromJson(jsonStringList, Array<useCfdiResponse>::class.java)

                        var listData = mutableListOf<useCfdiResponse>()
                        if (records.isNotEmpty()){

                            //Primero el uso D10, despues el resto
                            var data = useCfdiResponse()
                            // Two passes put D10 first and keep the server order for the rest:
                            // codes G03, D10, G01 become D10, G03, G01.
                            for (item in records) {
                                if (item.codeUseCfdi == "D10"){
                                    listData.add(item)}
                            }
                            for(item in records)
                            {
                                if(item.codeUseCfdi != "D10")
                                {listData.add(item)}
                            }
                        }

                        // Both lists are cleared together and the descriptions rebuilt from
                        // useCfdi in its new order, so a dropdown position still indexes useCfdi.
                        useCfdi.clear()
                        useCfdiDescriptions.clear()
                        useCfdi = listData
                        for (item in useCfdi) {
                            useCfdiDescriptions.add(item.description)
                        }
                    }
                } else if (baseResponse.code?.length != 0) {

                } else {

                }
            } catch (e: Exception) { }
        }

    }

    /**
     * Asks for the ENABLE_INVOICE setting and stores it in IsInvoiceVisibility; the finally block
     * sets up the scroll listener and hides the overlay even when the request fails.
     */
    private fun findConfiguration() {
        ltoPlay()
        val configurationRequest = ConfigurationRequest(
            code = "ENABLE_INVOICE"
        )

        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    findConfigurationResponse(configurationRequest)
                }

                val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)

                if (result.status == HttpStatusCode.OK) {
                    if (baseResponse.code == ErrorCode.Successfull) {

                        val validationList = baseResponse.records
                        val jsonStringList = util.gson.toJson(validationList)

                        val records: Array<ConfigurationResponse>
                        records = util.gson.fromJson(jsonStringList, Array<ConfigurationResponse>::class.java)

                        if (records.isNotEmpty()) {
                            for (data in records) {
                                when (data.code) {
                                    "ENABLE_INVOICE" -> {
                                        // Only the ENABLE_INVOICE code is read; other codes in the
                                        // response are ignored.
                                        IsInvoiceVisibility = data.value.toBoolean()
                                    }
                                }
                             }
                        }

                        initAfterConfig()
                    }
                } else if (baseResponse.code?.length != 0) {

                } else {

                }
            } catch (e: Exception) {
            } finally {
                // Runs after the success call too, and loadInfinityScroll removes the earlier
                // listener, so only one stays attached.
                initAfterConfig()
                ltoPause()
            }
        }
    }

    //Calls the payment Method list
    private fun finPaymentMethod() {
        ltoPlay()

        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    finPaymentMethodResponse()
                }

                val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)

                if (result.status == HttpStatusCode.OK){
                    if (baseResponse.code == ErrorCode.Successfull){

                        val validationList = baseResponse.records
                        val jsonStringList = util.gson.toJson(validationList)

                        val records: Array<paymentMethodResponse>
                        records = util.gson.fromJson(jsonStringList, Array<paymentMethodResponse>::class.java)

                        var newList = paymentMethodResponse()
                        var list = mutableListOf<paymentMethodResponse>()
                        list.addAll(records)
                        paymentMethod = list.toMutableList()

                        for (item in paymentMethod) {
                            paymentList.add(item.description)
                        }
                    }
                } else if (baseResponse.code?.length != 0) {

                } else {

                }
            } catch (e: Exception) { }
        }
    }
    //Call's the Tutor Fiscal Data
    private fun findFiscalData() {
        ltoPlay()

        val paginationRequest = PaginationRequest("1", "1000", mutableListOf(""))
        val findFiscalDataTutor = FindFiscalDataTutorRequest(alumnID, tutorID, paginationRequest)
        lifecycleScope.launch {
            try {

                val result = withContext(Dispatchers.IO) {
                    findFiscalDataResponse(findFiscalDataTutor)
                }
                val baseResponse = util.gson.fromJson(result.result, BaseResponse::class.java)

                if (result.status == HttpStatusCode.OK) {
                    val fiscalResponse = ArrayList<FiscalDataResponse>()
                    if (baseResponse.code == ErrorCode.Successfull) {
                        val validationList = baseResponse.records
                        val jsonStringList = util.gson.toJson(validationList)
                        val records: Array<FiscalDataResponse>
                        records = util.gson.fromJson(jsonStringList, Array<FiscalDataResponse>::class.java)

                        // Both lists are cleared and refilled together only on a successful
                        // response, keeping their positions aligned for the invoice dialog.
                        fiscalData.clear()
                        fiscalDataNames.clear()

                        fiscalData.addAll(records)
                        for (item in fiscalData) {
                            fiscalDataNames.add(item.bussinessName)
                        }
                    }
                } else if (baseResponse.code?.length != 0) {
                } else {
                }
            } catch (e: Exception) {
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Sends the invoice request and reports the outcome. Success shows the success message and
     * reloads history through reset; a server error code is shown with its message and
     * description; a non-OK status without a code shows the HTTP status message; an exception
     * shows a generic message.
     */
    private fun createInvoice(createInvoiceRequest: CreateInvoiceRequest) {
        ltoPlay()

        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    createInvoiceResponse(createInvoiceRequest)
                }

                // Parsed before the status check, so an error body with a code is reported even on
                // a non-OK status.
                val validationResponse = util.gson.fromJson(result.result, MessageValidationResponse::class.java)

                if (result.status == HttpStatusCode.OK) {
                    if (validationResponse.code == ErrorCode.Successfull) {

                        util.resolverMessage?.messageStatusCodeSM(ErrorCode.Successfull)
                        reset()
                    } else {

                        util.resolverMessage?.messageStatusCodeSM(validationResponse.code,validationResponse.message, validationResponse.description)
                    }
                } else if (!validationResponse.code.isNullOrEmpty()) {

                    util.resolverMessage?.messageStatusCodeSM(validationResponse.code,validationResponse.message, validationResponse.description)
                } else {

                    util.resolverMessage?.messageStatusCode(result.status)}

            } catch (e: Exception) {
                util.resolverMessage?.messageStatusCodeSM()
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Plain message dialog asking the user to complete their data; its Close button only dismisses
     * it.
     */
    private fun alertDataIncomplete(){
        val builder = AlertDialog.Builder(binding.root.context)
        builder.setPositiveButton(R.string.close) { dialog, which ->
        }

        val dialog: AlertDialog = builder.create()
        dialog.setMessage(getString(R.string.completeData))
        dialog.show()
    }

    /**
     * Shows a transparent card that opens ProfileActivity when tapped, so the user can complete
     * the data the history view requires.
     */
    private fun DialogDataIncomplete() {

        dialog = Dialog(binding.root.context, R.style.AlertDialogTheme)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogView = View.inflate(binding.root.context, R.layout.card_item_configuration, null)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val lblTitle = dialogView.findViewById<TextView>(R.id.lblTitle)
        val lblSubtitle = dialogView.findViewById<TextView>(R.id.lblSubtitle)
        val grpItem = dialogView.findViewById<ConstraintLayout>(R.id.grpItem)

        lblTitle.text = resources.getString(R.string.profile)
        lblSubtitle.text = resources.getString(R.string.completeDataViewHistory)

        grpItem.setOnClickListener {
            val intent: Intent = Intent(binding.root.context, ProfileActivity::class.java)
            startActivity(intent)
        }

        val builder = AlertDialog.Builder(binding.root.context)
        builder.setView(dialogView)
        val d = builder.create()
        d.window?.setBackgroundDrawableResource(android.R.color.transparent)
        d.show()
    }

    /**
     * Offers a date range filter; the status fields are hidden. The picker writes only the
     * temporary values, and Apply turns them into dateInit and dateFinish and reloads.
     */
    private fun DialogFilter() {
        dialog = Dialog(binding.root.context)

        dialogView = View.inflate(binding.root.context, R.layout.dialog_filter_date_status, null)

        val txtDate = dialogView.findViewById<EditText>(R.id.txtDate)
        val txtStatus = dialogView.findViewById<EditText>(R.id.txtStatus)
        val txtStatusLayout = dialogView.findViewById<TextInputLayout>(R.id.txtStatusLayout)

        txtStatusLayout.visibility = View.GONE
        txtStatus.visibility = View.GONE

        // Shows the applied range only after one has been applied.
        if (dateStartSelect.isNotEmpty()) {
            val dateStart: String =
                dateTimeUtil.date.format(currentStartCalendar.timeInMillis).capitalized()
            val dateEnd: String =
                dateTimeUtil.date.format(currentEndCalendar.timeInMillis).capitalized()

            txtDate.setText("$dateStart - $dateEnd")
        }

        txtDate.setOnClickListener {
            val dateRangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
                .build()
            dateRangePicker.show(parentFragmentManager, "d")
            // The selection is a pair of epoch milliseconds, start first and end second.
            dateRangePicker.addOnPositiveButtonClickListener { dateSelected ->
                dateTempStart = dateTimeUtil.date.format(dateSelected.first).capitalized()
                currentCalendarStartTemp.timeInMillis = dateSelected.first!!

                dateTempEnd = dateTimeUtil.date.format(dateSelected.second).capitalized()
                currentCalendarEndTemp.timeInMillis = dateSelected.second!!

                txtDate.setText("$dateTempStart - $dateTempEnd")
            }
        }

        val builder = AlertDialog.Builder(binding.root.context)
        builder.setPositiveButton(R.string.apply) { dialog, which ->

                currentStartCalendar = currentCalendarStartTemp.clone() as Calendar
                currentEndCalendar = currentCalendarEndTemp.clone() as Calendar
                dateStartSelect = dateTempStart
                dateEndSelect = dateTempEnd

                // With no range picked, dateTempStart is empty and dateInit keeps its previous
                // value.
                if (dateStartSelect.isNotEmpty()) {
                    // Keeps the first ten characters of getDateIn's text, the date part, and
                    // appends dateFormatInput.
                    val datePart =
                        dateTimeUtil.getDateIn(currentStartCalendar.timeInMillis).subSequence(
                            startIndex = 0, endIndex = 10)

                    dateInit = "$datePart$dateFormatInput"
                }

                if (dateEndSelect.isNotEmpty()) {
                    val datePart =
                        dateTimeUtil.getDateIn(currentEndCalendar.timeInMillis).subSequence(
                            startIndex = 0, endIndex = 10)

                    dateFinish = "$datePart$dateFormatInput"
                }
            // Reloads from the first page with the new range.
            reset()
            dialog.dismiss()}
        builder.setNegativeButton(R.string.dialogButtonCancel) { dialog, which -> dialog.dismiss() }
        builder.setOnDismissListener {}
        builder.setView(dialogView)
        val dialog = builder.create()
        dialog.setTitle(R.string.selectFilters)
        dialog.show()
        context?.let {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(it.getColor(R.color.gray))
        }
    }

    /**
     * Shows the loading overlay, and while the user lacks permission hides the lock panel so both
     * are not shown together.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
        if (!hasPermissionView){binding.clLock.visibility = View.GONE}
    }

    /**
     * Hides the overlay and shows the lock panel again when the user lacks permission; internal so
     * other code of this class can call it.
     */
    internal fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
        if (!hasPermissionView){binding.clLock.visibility = View.VISIBLE}
    }

    override fun onClick(v: View?) {
    }
}
