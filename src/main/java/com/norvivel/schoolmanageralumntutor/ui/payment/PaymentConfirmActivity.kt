/*
 * Shows the checkout screen for the shopping cart saved in preferences and submits its payment.
 * onCreate reads the cart and saved payment settings, builds per-student groups with coupon, tax
 * and commission totals, and, unless the currency is USD, asks the server whether invoicing is
 * enabled before loading CFDI uses and fiscal data. The continue button runs calculatePayment or
 * calculatePaymentArticleStore, chosen by isStore. Each builds a request and either sends it
 * directly or, when the in-use configuration's CARD detail uses the BANAMEX gateway, holds it in
 * pendingPayConcept or pendingPayStore through a warning screen, a checkout web view and a
 * verification call. Mutable fields carry the chosen cfdi, fiscalDataID, pending requests and
 * order id between these asynchronous steps.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentConfirmLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptDetailAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.ConceptDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.useCfdiResponse
import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptDetailtAdapter
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.Permission.PermissionUserFamilyMember
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import android.content.Context
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.services.request.configuration.ConfigurationRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.configuration.ConfigurationResponse
import io.ktor.http.HttpStatusCode
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.PaymentsBaseResponse
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import com.norvivel.schoolmanageralumntutor.services.request.finance.CalculationArticleRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CalculationRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateArticleAmount
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateArticleAmountRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreateConceptAmountRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreatePayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.CreatePayStoreRequest
import android.provider.Settings
import com.google.gson.JsonObject
import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayCardRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.BanamexSessionResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.BanamexVerifyResponse
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.web.WebPaymentActivity

/**
 * Serves as the listener for all three list adapters it creates. Only onItemSeeBreakdownClick for
 * PaymentConceptAdapterModel and onItemGrpParentClick do any work; the remaining callbacks have
 * empty bodies, apart from onItemSelectQuantity.
 */
class PaymentConfirmActivity : AppCompatActivity(), View.OnClickListener, ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener, ListItemConcepHistorytAdapter.OnItemCLickListener {


    var servicesWS: ServicesWS = ServicesWS(this);
    private lateinit var binding: PaymentConfirmLayoutBinding
    /**
     * Created in onCreate from the inflated binding. Every method that reads preferences, parses
     * JSON or shows a message goes through it, so none of them may run before onCreate has
     * assigned it.
     */
    private lateinit var util: Utilities

    /**
     * Filled only by initShopCart from the SMSHOPCART preference. paymentShoppingConcept,
     * calculatePayment and calculatePaymentArticleStore all read it; in the concept flow its first
     * entry also supplies the time zone and currency of the whole request.
     */
    private var shopCardList: MutableList<ShopCartResponse> = mutableListOf();
    /**
     * Backs the CFDI dropdown. loadUseCfdi builds the dropdown's strings in this list's order, so
     * a dropdown position is also an index into this list.
     */
    private var useCfdi: List<useCfdiResponse> = mutableListOf();
    /**
     * findFiscalData appends the server's records here. The fiscal data dropdown is built in the
     * same order, so a selected position is read straight back from this list.
     */
    private var fiscalData: MutableList<FiscalDataResponse> = mutableListOf()
    /**
     * Holds openPayPayMethod from the saved SMPAYMENTSEND request, read by tyMehodPayment. It
     * stays empty when that preference is missing or cannot be parsed, and createRequestPayment
     * copies it into the outgoing request.
     */
    private var methodPayment: String = "";

    var isArticleStoreFree: Boolean = false

    /**
     * alumnID and tutorID are set by initShopCart from the SMISALUMN and SMISTUTOR flags. Either
     * one stays empty when its flag is false, and findFiscalData sends both.
     */
    private var alumnID: String = ""
    private var tutorID: String = ""
    /**
     * Set by initShopCart from the first cart entry only. Read when continue is pressed to pick
     * the store flow or the concept flow.
     */
    var isStore: Boolean = false
    /**
     * An empty string means no CFDI use is chosen. validateData and validateDataPayStore refuse an
     * invoiced payment until both this and fiscalDataID are non-empty.
     */
    private var cfdi: String = ""
    private var fiscalDataID: String = ""
    /**
     * Mirrors the invoice toggle. verifyBanamexPayment copies it into the pending request after
     * the checkout is confirmed.
     */
    var isInvoice: Boolean = false
    /**
     * Holds the ENABLE_INVOICE configuration value read by findConfiguration. Cleared when the
     * user switches the invoice toggle off.
     */
    private var isInvoiceVisibility: Boolean = false
    private var adapter: ListPaymentGroupAdapter? = null

    /**
     * dialog and dialogView are replaced each time a concept breakdown is opened; nothing keeps
     * the previous one.
     */
    private var dialog: Dialog? = null
    private lateinit var dialogView: View

    /**
     * Set to true only when a 3D-secure URL is opened in a web page. onRestart uses it to tell
     * that the user came back from that page and then leaves the screen.
     */
    private var paymentCompleted: Boolean = false

    /**
     * Maps a group id, either a student id or a concept grouping key, to the collapse flag last
     * reported by onItemGrpParentClick. paymentShoppingConcept and orderPaymentConcept read it
     * with false as the default, so groups never clicked get false.
     */
    private var adapterGroupCollapse: HashMap<String, Boolean> = HashMap()

    /**
     * Starts from the idAcademicSetting intent extra. calculatePaymentArticleStore overwrites it
     * with each article it visits.
     */
    var idAcademicSetting = ""

    /**
     * Comes from the openPayMethodId intent extra. The Banamex store session request and the
     * concept request sent after verification both carry it.
     */
    var openPayMethodId = ""

    // Stores pending request until the warning is accepted
    private var pendingPayConcept: PayConceptRequest? = null
    /**
     * createBanamexSessionForStore clears pendingPayConcept when it stores a request here. After a
     * store session starts, only this one is pending, and verifyBanamexPayment checks it first.
     */
    private var pendingPayStore: PayStoreRequest? = null

    // Banamex fields
    var banamexOrderId: String = ""
    /**
     * Comes from the session response, or is empty when the response has none. openBanamexWebView
     * passes it to the checkout page as the successIndicator extra.
     */
    private var banamexSuccessIndicator: String = ""
    private var totalFee: Double = 0.0
    private var total: Double = 0.0
    private var country: String = ""
    private var state: String = ""
    private var holder: String = ""
    private var month: String = ""
    private var year: String = ""
    private var keyId: String = ""

    // On OK from the warning screen, opens the Banamex session for the pending request
    private val warningLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Each pending request is cleared before its session starts, so a repeated OK
                // result cannot start the same session twice. The session methods store the
                // request again once the server answers.
                pendingPayConcept?.let {
                    pendingPayConcept = null
                    createBanamexSession(it)
                }
                pendingPayStore?.let {
                    pendingPayStore = null
                    createBanamexSessionForStore(it)
                }
            }
        }

    // Verifies the order once the web payment reports success
    private val webPaymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A missing result intent leaves both values null, and a missing extra reads as false.
            // Either way the else branch runs, and it only re-enables continue so the user can try
            // again.
            val success = data?.getBooleanExtra("success", false)
            val orderId = data?.getStringExtra("orderId")
            if (success == true && !orderId.isNullOrEmpty()) {
                verifyBanamexPayment(orderId)
            } else {
                binding.btnContinue.isEnabled = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Sets the app-wide default before super.onCreate, so this activity is already inflated in
        // day mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState)

        binding = PaymentConfirmLayoutBinding.inflate(layoutInflater);
        val layoutView = binding.root;
        setContentView(layoutView);
        // Needs the inflated binding, so it must follow setContentView. Everything below that
        // reads preferences depends on it.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrShoppingCart.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // Placeholders only. loadAdapter at the end of onCreate overwrites all three labels
        // through paymentShoppingConcept.
        binding.lblSubTotalAmount.text = "$0.00";
        binding.lblChargeAmount.text = "$0.00";
        binding.lblTotoalAmount.text = "$0.00";

        // The CFDI and fiscal data pickers stay hidden until the invoice toggle is switched on.
        binding.txtCfdilayout.visibility = View.GONE
        binding.txtFiscalDatalayout.visibility = View.GONE

        // Detect if we came from article store
        isArticleStoreFree = intent.getBooleanExtra("fromArticleStore", false)
        intent.getStringExtra("idAcademicSetting")?.let { idAcademicSetting = it }
        intent.getStringExtra("openPayMethodId")?.let { openPayMethodId = it }

        // isStore is already set here, because initShopCart runs further down in onCreate, before
        // any click can happen.
        binding.btnContinue.setOnClickListener {
            if (!isStore) validateData()
            else validateDataPayStore()
        }

        binding.toggleInvoice.setOnClickListener {

            // Every switch of the toggle clears both selections. Switching on then lets
            // loadUseCfdi and loadDataFiscal pick the first entry of each list again.
            cfdi = ""
            fiscalDataID = ""

            // Switching on disables continue first. Both loaders then run at once on the lists
            // already fetched. loadDataFiscal runs last and sets the button itself, so continue
            // ends up enabled exactly when fiscalData is non-empty.
            binding.btnContinue.isEnabled = !binding.toggleInvoice.isChecked

            if (binding.toggleInvoice.isChecked) {
                binding.txtCfdilayout.visibility = View.VISIBLE
                binding.txtFiscalDatalayout.visibility = View.VISIBLE

                isInvoice = binding.toggleInvoice.isChecked

                loadUseCfdi()
                loadDataFiscal()

            } else {
                binding.txtCfdilayout.visibility = View.GONE
                binding.txtFiscalDatalayout.visibility = View.GONE

                isInvoiceVisibility = false
                isInvoice = false
            }
        }
        // Stays disabled unless findConfiguration receives ENABLE_INVOICE with the value true. For
        // USD that request is never made and the whole invoice card is hidden.
        binding.toggleInvoice.isEnabled = false

        val sharedPreferences = util.preferences
        // The SMDIVISAALUMN preference also decides, in paymentShoppingConcept and
        // calculatePayment, whether a commission is charged; for "USD" it is not.
        val divisa = sharedPreferences?.getPreference("SMDIVISAALUMN")

        // Order matters. initShopCart must fill shopCardList and the user ids before loadAdapter
        // totals the cart, and before findConfiguration can start findFiscalData, which sends
        // alumnID and tutorID.
        tyMehodPayment()
        initShopCart()

        if (divisa != "USD") findConfiguration()
        else {
            binding.lblInvoice.visibility = View.GONE
            binding.cvInvoice.visibility = View.GONE
        }

        loadAdapter()
    }


    /**
     * Without invoicing the concept payment is calculated right away. With invoicing it also needs
     * a chosen CFDI use and fiscal data; otherwise app message 011 is shown and nothing is sent.
     */
    private fun validateData() {
        if (binding.toggleInvoice.isChecked) {
            if (fiscalDataID != "" && cfdi != "") calculatePayment()
            else util.resolverMessage?.messageApp("011")
        } else calculatePayment()
    }

    /**
     * Same check as validateData, but on success it goes to the store flow.
     */
    private fun validateDataPayStore() {
        if (binding.toggleInvoice.isChecked) {
            if (fiscalDataID != "" && cfdi != "") calculatePaymentArticleStore()
            else util.resolverMessage?.messageApp("011")
        } else calculatePaymentArticleStore()
    }

    /**
     * obj.value is the JSON of the cart concept that paymentShoppingConcept wrote, and it is
     * parsed back here. The lines come in a fixed order: the base amount, charges and discounts
     * other than "Impuesto" and "Abono", the coupon, the tax computed from the rate, and then the
     * "Abono" entries.
     */
    override fun onItemSeeBreakdownClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {

        val concept = util.gson.fromJson(obj.value, ConceptDetailResponse::class.java)

        val listDetail: MutableList<PaymentConceptDetailAdapterModel> = mutableListOf()

        listDetail.add(
            PaymentConceptDetailAdapterModel(
                charge = if (concept.nameConcept != "") concept.nameConcept else concept.nameArticle,
                amount = String.format("$%.2f", concept.amount)
            )
        )

        // "Impuesto" entries are skipped because the tax line further down is computed from the
        // rate. "Abono" entries are deferred to the second pass so they are listed last.
        if (concept.detail.list.isNotEmpty() && concept.detail.list.size > 0) {
            concept.detail.list.forEach {

                if (it.typeDetail != "Impuesto" && it.typeDetail != "Abono") {
                    var appliedAmount = 0F
                    // If appliedAmount is not numeric, the line still appears, with 0.00.
                    try {
                        appliedAmount = it.appliedAmount.toFloat()

                    } catch (ex: Exception) {
                    }

                    // isCharge selects the sign and flag. Charges show as "+$x.xx" with isCharge,
                    // everything else as "-$x.xx" with isDiscount.
                    if (it.isCharge) {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                charge = it.typeDetail,
                                amount = String.format("+$%.2f", appliedAmount),
                                isCharge = true
                            )
                        )
                    } else {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                charge = it.typeDetail,
                                amount = String.format("-$%.2f", appliedAmount),
                                isDiscount = true
                            )
                        )
                    }
                }
            }
        }

        // paymentShoppingConcept has already set couponAmount to 0 for subscriptions paid in part,
        // so for them the coupon line is left out here.
        if (obj.applyCoupon && obj.couponAmount > 0F) {
            listDetail.add(
                PaymentConceptDetailAdapterModel(
                    charge = obj.couponName,
                    amount = String.format("-$%.2f", obj.couponAmount),
                    isDiscount = true
                )
            )
        }

        if (concept.detail.details.tax != null) {
            // The tax is the rate times obj.unitAmount, which is the unit amount after the coupon.
            // For example, a rate of 0.1 on a unit amount of 250 shows "+$25.00".
            val amountTax = (concept.detail.details.tax?.satRateOrFee!!) * obj.unitAmount
            listDetail.add(
                PaymentConceptDetailAdapterModel(
                    charge = getString(R.string.tax),
                    amount = String.format("+$%.2f", amountTax),
                    isCharge = true
                )
            )
        }

        // Second pass over the same list. It adds only the "Abono" entries, with the same sign
        // rule, so they follow the tax line.
        if (concept.detail.list.isNotEmpty() && concept.detail.list.size > 0) {
            concept.detail.list.forEach {
                if (it.typeDetail == "Abono") {
                    var appliedAmount = 0F
                    try {
                        appliedAmount = it.appliedAmount.toFloat()

                    } catch (ex: Exception) {
                    }
                    if (it.isCharge) {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                charge = it.typeDetail,
                                amount = String.format("+$%.2f", appliedAmount),
                                isCharge = true
                            )
                        )
                    } else {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                charge = it.typeDetail,
                                amount = String.format("-$%.2f", appliedAmount),
                                isDiscount = true
                            )
                        )
                    }
                }
            }
        }

        DetailConcept(listDetail, obj)

    }

    /**
     * The header shows obj.amount (unit amount plus tax) and obj.subscrption (the total of the
     * amount being paid). The list shows the lines built by onItemSeeBreakdownClick, in their
     * given order.
     */
    private fun DetailConcept(listDetail: MutableList<PaymentConceptDetailAdapterModel>, obj: PaymentConceptAdapterModel) {
        dialog = Dialog(this)
        dialogView = View.inflate(this, R.layout.payment_dialog_detail_layout, null)
        val amount: TextView = dialogView.findViewById(R.id.lblAmount)
        val amountPayment: TextView = dialogView.findViewById(R.id.lblAmountPayment)
        amount.text = obj.amount
        amountPayment.text = obj.subscrption

        val rvList: RecyclerView = dialogView.findViewById(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = ListItemConceptDetailtAdapter(listDetail)
        rvList.addItemDecoration(
            DividerItemDecoration(
                rvList.context,
                DividerItemDecoration.VERTICAL
            )
        )

        val builder = AlertDialog.Builder(this)

        builder.setPositiveButton(
            R.string.close
        ) { dialog, which ->
            dialog.dismiss()
        }
        builder.setView(dialogView)
        builder.setTitle(R.string.detail)
        val dialog = builder.create()
        dialog.show()
        // AlertDialog returns its buttons only after show(), so the recolouring has to come after
        // dialog.show().
        val positiveButton: Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positiveButton.setTextColor(getColor(R.color.gray))

    }

    /**
     * Both permission views start hidden. A student checks only their own id. A tutor walks the
     * cart: each student without FINANCE_INVOICE_CREATE shows the lock, and the first student with
     * it shows the toggle and stops the loop. So the lock can stay visible next to the toggle, and
     * an empty cart leaves both hidden.
     */
    private fun verifyPermissionInvoice(isAlumn: Boolean, idUser: String, shopCartResponse: List<ShopCartResponse>) {
        binding.clLockInvoice.visibility = View.GONE
        binding.clToggleInvoice.visibility = View.GONE

        if (isAlumn) {
            if (!PermissionUserFamilyMember.VerifyHasPermission("FINANCE_INVOICE_CREATE", idUser)) {
                binding.clLockInvoice.visibility = View.VISIBLE
            } else {
                binding.clToggleInvoice.visibility = View.VISIBLE
            }

            return
        }

        for (shopCard in shopCartResponse) {
            if (!PermissionUserFamilyMember.VerifyHasPermission("FINANCE_INVOICE_CREATE", shopCard.idAlumn)) {
                binding.clLockInvoice.visibility = View.VISIBLE
            } else {
                binding.clToggleInvoice.visibility = View.VISIBLE
                return
            }

        }

    }

    /**
     * Any exception ends the method quietly. Causes include a missing cart preference, a null flag
     * hitting !!, malformed JSON or a non-numeric SMSHOPCARTOPENPAYMSI. Whatever was assigned
     * before the failure stays, and isStore keeps its last value.
     */
    private fun initShopCart() {
        try {

            shopCardList.clear()
            val selectedUser: String? = util.preferences?.getPreference("SMUSERID")
            var isStudent = util.preferences?.getBooleanPreference("SMISALUMN")
            var isTutor = util.preferences?.getBooleanPreference("SMISTUTOR")
            val data: String? = util.preferences?.getPreference("SMSHOPCART")
            val openPaySMI: String? = util.preferences?.getPreference("SMSHOPCARTOPENPAYMSI")
            // Parses the saved cart JSON into one ShopCartResponse per student. The rest of the
            // screen works from this list.
            val listShopCardResponse = util.gson.fromJson(data, Array<ShopCartResponse>::class.java)
            shopCardList.addAll(listShopCardResponse)

            verifyPermissionInvoice(isStudent!!, selectedUser!!, shopCardList)

            // Sets the payment term label. A positive value such as "6" shows "6" followed by the
            // months-without-interest text. An empty, zero or negative value shows the
            // single-payment text; a non-numeric one throws into the catch below.
            if (openPaySMI.isNullOrEmpty()) {
                binding.lblTerm.text = getString(R.string.makeOnlyOnePayment)

            } else {
                val monthsOpenPaySMI = openPaySMI.toInt()
                if (monthsOpenPaySMI > 0) {
                    binding.lblTerm.text = monthsOpenPaySMI.toString() + " " + getString(R.string.monthsWithoutInterest)
                } else {
                    binding.lblTerm.text = getString(R.string.makeOnlyOnePayment)
                }

            }
            // Both flags can be true, and then the same user id becomes both alumnID and tutorID.
            if (isStudent == true) {
                alumnID = selectedUser as String
            }
            if (isTutor == true) {
                tutorID = selectedUser as String
            }

            // Only the first cart entry decides whether the purchase comes from the store
            for (shopCard in shopCardList) {
                // Checks only the first entry, which then breaks out of the loop. isStore becomes
                // true if any of that entry's concepts has isFromStore.
                var storeConcepts = shopCard.concepts.filter {
                    it.isFromStore
                }
                isStore = false
                if (storeConcepts.isNotEmpty()) {
                    isStore = true
                }
                break
            }
        } catch (e: Exception) {

        }


    }


    /**
     * paymentShoppingConcept also writes the subtotal, charge and total labels and the
     * SMSHOPCARTAMOUNT preference, so building the adapter refreshes them too. The activity is
     * passed three times, once for each listener role.
     */
    private fun loadAdapter() {
        val list = paymentShoppingConcept()
        adapter = ListPaymentGroupAdapter(list, this, this, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // Each call adds another divider. onCreate calls this once.
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                binding.rvList.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Builds the payment groups of the shopping cart, one per student, and shows the subtotal,
     * the OpenPay charge and the total on screen.
     */
    private fun paymentShoppingConcept(): MutableList<PaymentGroupAdapterModel> {
        var groupAlumn = mutableListOf<PaymentGroupAdapterModel>()
        var conceptAlumnPay = mutableListOf<PaymentConceptAdapterModel>()
        var totalPay = 0f
        var commissionOpenPay = 0f
        var ivaAmount = 0f
        var chargeAmount = 0f
        var netAmount = 0f
        // Reads the saved list of payment configurations as JSON. An empty value means no
        // configuration is used.
        val preferencesShopCartOpenPayMethod =
            util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        val openPayMethodData: OpenPayResponse? = if (preferencesShopCartOpenPayMethod.isNotEmpty()) {
            val dataJson =
                util.gson.fromJson(
                    preferencesShopCartOpenPayMethod,
                    Array<OpenPayResponse>::class.java
                )
            // Only the configuration flagged inUse is applied; null if none is flagged.
            dataJson.toMutableList().firstOrNull { openPay -> openPay.inUse }
        } else {
            null
        }
        // Builds one group per cart entry. An entry with no concepts adds nothing to the total and
        // gets no group.
        if (shopCardList.size > 0) {
            for (alumnTutor in shopCardList) {
                conceptAlumnPay = mutableListOf()
                if (alumnTutor.concepts.size > 0) {
                    var tutorTotal = 0f
                    for (pay in alumnTutor.concepts) {
                        // Coupon lookup: a concept matches on uuidReference, and an article not
                        // from the store matches on idArticle. When both match, the article amount
                        // replaces the concept amount.
                        var couponAmount = 0f
                        var queryDiscount = false
                        var taxAmount: Float
                        if (alumnTutor.applyCoupon) {
                            if (alumnTutor.coupon.listConcepts.any { concept -> concept.idReference == pay.uuidReference }) {
                                queryDiscount = true
                                couponAmount =
                                    alumnTutor.coupon.listConcepts.first { concept -> concept.idReference == pay.uuidReference }
                                        .amount
                            }
                            if (pay.isArticle && !pay.isFromStore) {
                                if (alumnTutor.coupon.listArticle.any { article -> article.idReference == pay.idArticle }) {
                                    queryDiscount = true
                                    couponAmount =
                                        alumnTutor.coupon.listArticle.first { article -> article.idReference == pay.idArticle }
                                            .amount
                                }
                            }
                        }
                        // Coupon case, per unit: unit amount minus coupon, plus tax at the rate.
                        // For example, unit 200 with coupon 50 and rate 0.1 gives 150, tax 15,
                        // totalSubscription 165.
                        val amountUnitCalculation: Float?
                        val totalSubscription: Float?
                        if (queryDiscount) {
                            // Subscriptions and concepts without a unit amount get no coupon discount
                            if (pay.isSubscription || pay.unitCalculationAmount!! <= 0f) {
                                couponAmount = 0f
                            }
                            amountUnitCalculation = pay.unitCalculationAmount?.minus(couponAmount)
                            taxAmount = if (pay.detail.details.tax != null) {
                                pay.detail.details.tax?.satRateOrFee!! * amountUnitCalculation!!
                            } else {
                                0f
                            }
                            totalSubscription = amountUnitCalculation?.plus(taxAmount)
                        } else {
                            // Without a coupon, articles use finalTotaWithoutTax and every other
                            // concept uses unitCalculationAmount. The tax is added on top in the
                            // same way.
                            amountUnitCalculation = if (pay.isArticle) pay.finalTotaWithoutTax else pay.unitCalculationAmount
                            taxAmount = if (pay.detail.details.tax != null) {
                                pay.detail.details.tax?.satRateOrFee!! * amountUnitCalculation!!
                            } else {
                                0f
                            }
                            totalSubscription = amountUnitCalculation?.plus(taxAmount)
                        }

                        // Second figure, based on amountPaymentd, the amount actually being paid.
                        // For example, paying 120 with coupon 20 and rate 0.1 gives subTotal 100,
                        // tax 10, total 110.
                        var subTotal = 0f
                        var total = 0f
                        if (queryDiscount) {
                            // The coupon is subtracted when the full unit amount is paid or the
                            // concept is not a subscription, and only if the unit amount is
                            // positive. A subscription paid in part gets couponAmount set to 0, so
                            // the breakdown dialog shows no coupon line for it.
                            subTotal = if (pay.amountPaymentd == pay.unitCalculationAmount || !pay.isSubscription) {
                                if (pay.unitCalculationAmount!! > 0) couponAmount else 0f
                            } else {
                                couponAmount = 0f
                                0f
                            }
                            subTotal = pay.amountPaymentd - subTotal
                            if (pay.detail.details.tax != null) {
                                // taxAmount is recomputed on subTotal and replaces the per-unit
                                // tax. The model's tax field therefore holds the tax on the amount
                                // being paid.
                                taxAmount = subTotal * pay.detail.details.tax?.satRateOrFee!!
                            }

                            total = subTotal + taxAmount
                        } else {
                            subTotal = pay.amountPaymentd
                            if (pay.detail.details.tax != null) {
                                taxAmount = subTotal * pay.detail.details.tax?.satRateOrFee!!
                            }
                            total = subTotal + taxAmount
                        }
                        val isForeignCurrency = util.preferences
                            ?.getPreference("SMDIVISAALUMN") == "USD"
                        // amount and amountValue carry the per-unit totalSubscription; subscrption
                        // and subscrptionValue carry total. value holds the concept JSON that
                        // onItemSeeBreakdownClick parses back, and valueSecondary holds the
                        // selected configuration JSON, or "null" when there is none.
                        conceptAlumnPay.add(
                            PaymentConceptAdapterModel(
                                pay.uuidReference,
                                idPaymentPlan = pay.idPaymentPlan,
                                paymentPlanDescription = pay.namePaymentPlan,
                                idSchoolCycle = pay.idSchoolCycle,
                                schoolCycleName = pay.schoolCycleName,
                                idPeriod = pay.idPeriod,
                                periodName = pay.periodName,
                                idAcademicDegree = pay.idAcademicDegree,
                                academicDegreeName = pay.academicDegreeName,
                                idSchoolGrade = pay.idSchoolGrade,
                                schoolGradeDescription = pay.schoolGradeDescription,
                                concept = if (pay.nameConcept != "") pay.nameConcept else pay.nameArticle,
                                amount = String.format("$%.2f", totalSubscription),
                                unitAmount = amountUnitCalculation ?: 0f,
                                amountValue = totalSubscription!!,
                                unitCalculationAmount = String.format("$%.2f", pay.unitCalculationAmount),
                                unitCalculationAmountValue = pay.unitCalculationAmount!!,
                                isSubscrption = pay.isSubscription,
                                subscrption = String.format("$%.2f", total),
                                subscrptionValue = total,
                                amountOriginal = String.format("$%.2f", pay.amount),
                                tax = taxAmount,
                                isShoppingCart = false,
                                isVisibility = true,
                                value = util.gson.toJson(pay),
                                valueSecondary = util.gson.toJson(openPayMethodData),
                                couponName = alumnTutor.coupon.code,
                                applyCoupon = queryDiscount,
                                couponAmount = couponAmount,
                                keyConceptId = pay.conceptKey + pay.idConcept,
                                isForerign = isForeignCurrency,
                                isConfirm = true
                            )
                        )
                        // A concept with a null calculationAmount adds 0 to the student total.
                        // Otherwise it adds total when amountPaymentd is positive and
                        // totalSubscription when it is not.
                        tutorTotal += if (pay.calculationAmount != null) {
                            if (pay.amountPaymentd > 0f) total else totalSubscription
                        } else {
                            0f
                        }
                    }
                    totalPay += tutorTotal
                    // Splits the student's concepts into subgroups by getGroupBy key. See
                    // orderPaymentConcept.
                    var data = orderPaymentConcept(conceptAlumnPay)
                    groupAlumn.add(
                        PaymentGroupAdapterModel(
                            alumnTutor.idAlumn,
                            alumnTutor.name,
                            isDetailVisibility = false,
                            isCouponValid = alumnTutor.applyCoupon,
                            isCouponVisivility = true,
                            listGroup = data,
                            isSubGroup = true,
                            total = tutorTotal,
                            totalAmount = String.format("$%.2f", tutorTotal),
                            isCollapse = adapterGroupCollapse.getOrDefault(alumnTutor.idAlumn, false)
                        )
                    )
                }
            }
        }
        // The currency code is added after each amount label, for example "$1035.75 MXN".
        val currency = util.preferences?.getPreference("SMDIVISAALUMN")
        if (openPayMethodData != null) {
            // The gateway of the first detail decides which method's rates apply. BANAMEX always
            // uses CARD; any other gateway uses the method saved in SMSHOPCARTOPENPAYMETHOD. first
            // then needs a detail with that method, and with none it throws
            // NoSuchElementException.
            var methodSelected = openPayMethodData.openPayDetail.first().paymentGateway
            methodSelected = if (methodSelected == "BANAMEX") {
                "CARD"
            } else {
                util.preferences
                    ?.getPreference("SMSHOPCARTOPENPAYMETHOD") ?: ""
            }
            val openPayMethod =
                openPayMethodData.openPayDetail.first { openPay -> openPay.method == methodSelected }
            if (currency != "USD") {
                // p / (100 / total) equals total × p / 100. For example, total 1000, 3 percent and
                // a fixed 2.5 give 30 + 2.5 = 32.5. The IVA is then taken as a percentage of that
                // commission: at 10 it is 32.5 × 10 / 100 = 3.25, which makes the charge 35.75 and
                // the net 1035.75.
                commissionOpenPay = if (totalPay > 0) {
                    openPayMethod.alumnPercentageCommission / (100 / totalPay) + openPayMethod.alumnFiexedAmount
                } else {
                    0f
                }
                if (commissionOpenPay > 0) ivaAmount = openPayMethod.alumnIva / (100 / commissionOpenPay)
            } else {
                // For USD the charge label is hidden and no commission or IVA is added. The net is
                // then just the subtotal.
                binding.lblChargeAmount.visibility = View.GONE
                commissionOpenPay = 0f
            }
            chargeAmount = commissionOpenPay + ivaAmount
            // With no configuration in use, the charge and net stay 0, so the total label and
            // SMSHOPCARTAMOUNT show 0.00 even when the subtotal is positive.
            netAmount = commissionOpenPay + totalPay + ivaAmount
        }
        binding.lblSubTotalAmount.text = "${String.format("$%.2f", totalPay)} $currency"
        binding.lblChargeAmount.text = "${String.format("$%.2f", chargeAmount)} $currency"
        binding.lblTotoalAmount.text = "${String.format("$%.2f", netAmount)} $currency"
        // Saved without a sign or currency, for example "1035.75".
        util.preferences
            ?.addPreference("SMSHOPCARTAMOUNT", String.format("%.2f", netAmount))
        return groupAlumn
    }

    /**
     * Runs the CFDI use request on the IO dispatcher. The caller resumes on the main thread with
     * the response.
     */
    private suspend fun fetchUseCfdi(context: Context): ClientResponse =
        withContext(Dispatchers.IO) {
            findUseCfdiResponse()
        }

    /**
     * Groups concepts by getGroupBy, keeping the order in which keys first appear, and sorts each
     * group by orderPosition. The title joins the first member's cycle, period, degree and grade,
     * leaving out empty ones. For example, an empty cycle with period "P1" and grade "G2" gives "
     * / P1 / G2", and removePrefix turns that into "P1 / G2".
     */
    private fun orderPaymentConcept(listConcept: List<PaymentConceptAdapterModel>): ArrayList<PaymentGroupAdapterModel> {
        val orderListPaymentConcept: ArrayList<PaymentGroupAdapterModel> = ArrayList()

        val groupPaymentConceptData = LinkedHashMap<String, ArrayList<PaymentConceptAdapterModel>>()
        listConcept.forEach {

            var idConcept = it.getGroupBy()

            if (!groupPaymentConceptData.containsKey(idConcept)) {
                groupPaymentConceptData[idConcept] = ArrayList()
            }

            groupPaymentConceptData[idConcept]?.add(it)
        }

        groupPaymentConceptData.forEach { entry ->
            var conceptName = ""

            if (entry.value[0].schoolCycleName.isNotEmpty()) {
                conceptName += entry.value[0].schoolCycleName
            }

            if (entry.value[0].periodName.isNotEmpty()) {
                conceptName += " / ${entry.value[0].periodName}"
            }

            if (entry.value[0].academicDegreeName.isNotEmpty()) {
                conceptName += " / ${entry.value[0].academicDegreeName}"
            }

            if (entry.value[0].schoolGradeDescription.isNotEmpty()) {
                conceptName += " / ${entry.value[0].schoolGradeDescription}"
            }

            conceptName = conceptName.removePrefix(" / ")

            orderListPaymentConcept.add(
                PaymentGroupAdapterModel(
                    id = entry.key,
                    title = conceptName,
                    listConcept = entry.value.sortedBy { it.orderPosition }.toMutableList(),
                    isCollapse = adapterGroupCollapse.getOrDefault(entry.key, false)
                )
            )
        }

        return orderListPaymentConcept
    }

    /**
     * Looks only at the detail whose method is CARD and compares its gateway ignoring case. The
     * calculate methods choose a method from the first detail instead. A null configuration, or
     * one with no CARD detail, gives false.
     */
    private fun isBanamexGatewayFromOpenpay(openPay: OpenPayResponse?): Boolean {
        if (openPay == null) return false
        return openPay.openPayDetail
            .firstOrNull { it.method == "CARD" }
            ?.paymentGateway
            ?.uppercase() == "BANAMEX"
    }

    /**
     * Called after a successful fetch and each time invoicing is switched on. cfdi is set to the
     * first entry's code when the list is non-empty and left unchanged when it is empty. Continue
     * is enabled only if there is at least one option.
     */
    private fun loadUseCfdi() {
        var cfdis: MutableList<String> = mutableListOf()
        binding.btnContinue.isEnabled = false

        useCfdi.forEach {

            cfdis.add(it.description)
            cfdi = useCfdi.get(0).codeUseCfdi
        }

        if (cfdis.size > 0) {
            binding.btnContinue.isEnabled = true
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            binding.root.context,
            com.norvivel.schoolmanageralumntutor.R.layout.support_simple_spinner_dropdown_item,
            cfdis
        )

        binding.txtCfdiDropdown.setAdapter(adapter)

        // The dropdown list and useCfdi share the same order, so position i maps to useCfdi[i].
        binding.txtCfdiDropdown.setOnItemClickListener { _, _, i, _ ->
            cfdi = useCfdi.get(i).codeUseCfdi
        }
    }

    /**
     * Runs synchronously, so the loader is shown and hidden within one call. It also runs whenever
     * findFiscalData completes, whatever the toggle state, so fiscalDataID can hold the first
     * entry's id before invoicing is chosen; the toggle handler clears it again.
     */
    private fun loadDataFiscal() {
        ltoPlay()

        var fiscalDataNames: MutableList<String> = mutableListOf()
        binding.btnContinue.isEnabled = false

        fiscalData.forEach {
            fiscalDataNames.add(it.bussinessName)
            fiscalDataID = fiscalData.get(0).idFiscalData
        }

        if (fiscalDataNames.size > 0) {
            binding.btnContinue.isEnabled = true
        }

        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
            binding.root.context,
            com.norvivel.schoolmanageralumntutor.R.layout.support_simple_spinner_dropdown_item,
            fiscalDataNames
        )

        binding.txtFiscalDataDropdown.setAdapter(adapter)

        // Position i indexes fiscalData, whose order is the order of the dropdown strings.
        binding.txtFiscalDataDropdown.setOnItemClickListener { _, _, i, _ ->
            fiscalDataID = fiscalData.get(i).idFiscalData
        }

        ltoPause()
    }

    /**
     * Updates useCfdi only when both the HTTP status is OK and the body code is Successfull. Any
     * other response or exception leaves the list as it was, shows nothing, and still hides the
     * loader.
     */
    fun findUseCfdi() {
        ltoPlay()

        lifecycleScope.launch {
            try {
                val response = fetchUseCfdi(this@PaymentConfirmActivity)
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK && baseResponse.code == ErrorCode.Successfull) {
                    val records = baseResponse.records
                    // records comes back as an untyped value, so it is serialized to JSON again
                    // and parsed into a typed array.
                    val json = util.gson.toJson(records)
                    val useCfdiResponse = util.gson.fromJson(json, Array<useCfdiResponse>::class.java)
                    
                    var useCfdiList: MutableList<useCfdiResponse> = mutableListOf()
                    
                    // "D10" entries go first, followed by the rest in their original order
                    if (useCfdiResponse.isNotEmpty()) {
                        useCfdiResponse.forEach {
                            if (it.codeUseCfdi == "D10") {
                                useCfdiList.add(it)
                            }
                        }

                        useCfdiResponse.forEach {
                            if (it.codeUseCfdi != "D10") {
                                useCfdiList.add(it)
                            }
                        }
                    }
                    
                    useCfdi = useCfdiList
                    loadUseCfdi()
                }
            } catch (e: Exception) {
            } finally { ltoPause() }
        }
    }

    /**
     * Runs the configuration request on the IO dispatcher, in the same way as fetchUseCfdi.
     */
    private suspend fun fetchConfiguration(
        context: Context, data: ConfigurationRequest
    ): ClientResponse = withContext(Dispatchers.IO) {
        findConfigurationResponse(data)
    }

    /**
     * Asks only for ENABLE_INVOICE. When its value parses to true (toBoolean accepts "true" in any
     * letter case), the fiscal data and CFDI requests are started together. Any other value, a
     * failed request or an exception leaves the toggle disabled.
     */
    private fun findConfiguration() {
        ltoPlay()
        val data = ConfigurationRequest(
            code = "ENABLE_INVOICE"
        )

        lifecycleScope.launch {
            try {
                val response = fetchConfiguration(this@PaymentConfirmActivity, data)
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                if (response.status == HttpStatusCode.OK && baseResponse.code == ErrorCode.Successfull) {
                    val records = baseResponse.records
                    val json = util.gson.toJson(records)
                    val configurationResponse = util.gson.fromJson(json, Array<ConfigurationResponse>::class.java)

                    if (configurationResponse.isNotEmpty()) {
                        for (conf in configurationResponse) {
                            if (conf.code == "ENABLE_INVOICE") {
                                // The toggle is enabled only when the server value parses to true.
                                binding.toggleInvoice.isEnabled = conf.value.toBoolean()
                                isInvoiceVisibility = conf.value.toBoolean()
                                if (isInvoiceVisibility) {
                                    findFiscalData()
                                    findUseCfdi()
                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {
            } finally { ltoPause() }
        }
    }

    /**
     * Requests a single page of up to 1000 records for the current student and tutor, so both ids
     * must already be set by initShopCart. The results are appended to fiscalData before the
     * dropdown is rebuilt.
     */
    private fun findFiscalData(){
        ltoPlay()

        val fields = mutableListOf("")
        val pagination = PaginationRequest(
            currentPage = "1", perPager = "1000", includesRelations = fields
        )
        val request = FindFiscalDataTutorRequest(
            idAlumn = alumnID,
            idTutor = tutorID,
            pagination = pagination
        )

        lifecycleScope.launch {
            try {
                // Runs the request on the IO dispatcher. The parsing and the UI update below run
                // on the main thread.
                val response = withContext(Dispatchers.IO){ findFiscalDataResponse(request) }
                val responseBase =  util.gson.fromJson(response.result, BaseResponse::class.java)
                if(response.status == HttpStatusCode.OK && responseBase.code == ErrorCode.Successfull){
                    val records = util.gson.toJson(responseBase.records)
                    fiscalData.addAll(util.gson.fromJson(records, Array<FiscalDataResponse>::class.java))
                    loadDataFiscal()
                }
            }catch (e: Exception){}finally {
                ltoPause()
            }
        }
    }

    /**
     * Continue stays disabled for the whole call. On success it stays disabled because the screen
     * is left. On any failure it is also left disabled, so the user cannot resend this request
     * from here.
     */
    private fun createPaymentStore(payStoreRequest: PayStoreRequest) {
        ltoPlay()
        binding.btnContinue.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    createPaymentStoreResponse(payStoreRequest)
                }
                // The body is parsed before the status is checked, so a non-OK response can still
                // show the server's own code and message. A body that is not JSON throws and is
                // reported by the catch.
                val responseData =
                    util.gson.fromJson(response.result, PaymentsBaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (responseData.code == ErrorCode.Successfull) {
                        // With 3D secure, if both URLs are empty the response screen opens.
                        // Otherwise the document viewer opens when there is a document URL, and
                        // the 3D page opens when there is a url3d; both can open. Without 3D
                        // secure the response screen always opens.
                        if (payStoreRequest.openPay.use3d) {
                            if (responseData.records.urlDownloadDocument == "" && responseData.records.url3d == "") {
                                redirectResponse(
                                    responseData.records.urlDownloadDocument, responseData.records.transactionId
                                )
                            } else {
                                if (responseData.records.urlDownloadDocument.isNotEmpty()) {
                                    val intent = Intent(
                                        binding.root.context, PdfRendererActivity::class.java
                                    )
                                    intent.putExtra(
                                        "URLFILE", responseData.records.urlDownloadDocument
                                    )
                                    intent.putExtra(
                                        "SMPAYMENTTRANSACTION", responseData.records.transactionId
                                    )

                                    startActivity(intent)
                                }

                                if (responseData.records.url3d.isNotEmpty()) {
                                    paymentCompleted = true
                                    redirectWeb(responseData.records.url3d)
                                }
                            }
                        } else {
                            redirectResponse(
                                responseData.records.urlDownloadDocument, responseData.records.transactionId
                            )
                        }
                        // The saved pay data is cleared after every successful payment, whichever
                        // screen was opened.
                        util.preferences?.removePayData()
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(responseData.code, responseData.message)
                        binding.btnContinue.isEnabled = false
                    }
                } else {
                    // Without a body code the HTTP status is reported. A message mentioning an
                    // invalid email address becomes app message 013, and any other message is
                    // shown as the server sent it.
                    if (responseData?.code.isNullOrEmpty()) {
                        util.resolverMessage?.messageStatusCode(response.status)
                    } else if (responseData.message.contains("is not a valid email address")) {
                        util.resolverMessage?.messageApp("013")
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            responseData.code, responseData.message
                        )
                    }
                    binding.btnContinue.isEnabled = false
                }
            } catch (ex: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
                binding.btnContinue.isEnabled = false
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Sends a concept payment and handles the outcome in the same way as createPaymentStore. Both
     * 3D cases and the PDF and web redirects follow the same rules.
     */
    private fun createPayment(payment: PayConceptRequest) {

        ltoPlay()
        binding.btnContinue.isEnabled = false
        lifecycleScope.launch {
            try {
                val request = withContext(Dispatchers.IO) {
                    return@withContext createPaymentResponse(payment)
                }
                val paymentResponse =
                    util.gson.fromJson(request.result, PaymentsBaseResponse::class.java)
                if (request.status == HttpStatusCode.OK) {
                    if (paymentResponse.code == ErrorCode.Successfull) { //success
                        // The payment went through, but the user still has to complete 3D secure.
                        if (payment.openPay.use3d) {

                            /*El pago se realizo correctamente pero aun se esta
                            a la espera de que el usuario realice el 3d secure
                            */


                            if (paymentResponse.records.urlDownloadDocument == "" && paymentResponse.records.url3d == "") {
                                redirectResponse(
                                    paymentResponse.records.urlDownloadDocument,
                                    paymentResponse.records.transactionId
                                )
                            } else {

                                if (paymentResponse.records.urlDownloadDocument != "") {
                                    val intent = Intent(
                                        binding.root.context,
                                        PdfRendererActivity::class.java
                                    )
                                    intent.putExtra(
                                        "URLFILE",
                                        paymentResponse.records.urlDownloadDocument
                                    )
                                    intent.putExtra(
                                        "SMPAYMENTTRANSACTION",
                                        paymentResponse.records.transactionId
                                    )
                                    startActivity(intent)
                                }
                                if (paymentResponse.records.url3d != "") {
                                    val url3d = paymentResponse.records.url3d
                                    paymentCompleted = true
                                    redirectWeb(url3d)
                                }
                            }
                        } else {
                            /*No se necesita el 3d secure y por lo tanto el pago es exitoso y
                            finalizado*/
                            redirectResponse(
                                paymentResponse.records.urlDownloadDocument,
                                paymentResponse.records.transactionId
                            )
                        }
                        util.preferences?.removePayData()
                    } else {
                        //paso algo en el pago
                        util.resolverMessage?.messageStatusCodeSM(
                            paymentResponse.code,
                            paymentResponse.message
                        )
                        binding.btnContinue.isEnabled = false
                    }
                } else {
                    // A non-OK status with a body code shows the server message, or app message
                    // 013 for an invalid email address. Without a body code only the HTTP status
                    // is reported.
                    if (paymentResponse?.code.isNullOrEmpty().not()) {

                        if (paymentResponse.message.contains("is not a valid email address")) {
                            util.resolverMessage?.messageApp("013")
                        } else {
                            //Mostrar error de Servidor negado si clasificar el error
                            util.resolverMessage?.messageStatusCodeSM(
                                paymentResponse.code,
                                paymentResponse.message
                            )
                        }
                    } else {
                        //Mostrar error de Servidor negado si clasificar el error
                        util.resolverMessage?.messageStatusCode(request.status)
                    }

                    binding.btnContinue.isEnabled = false

                }
            } catch (e: Exception) {
                //Error al procesar pago
                util.resolverMessage?.messageStatusCodeSM(null, e.message.toString())
                binding.btnContinue.isEnabled = false
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * Builds a PayConceptRequest from the cart: one entry per student, with concept and article
     * lines, coupon, tax and commission totals. It is then sent directly or held for the BANAMEX
     * checkout. The per-concept amounts follow the same coupon and tax rules that
     * paymentShoppingConcept shows on screen.
     */
    private fun calculatePayment() {
        val payment = PayConceptRequest()

        val listPayment: MutableList<CreatePayConceptRequest> = mutableListOf()
        var openpayConfiguration: MutableList<OpenPayResponse> = mutableListOf()

        val stringconfig =
            this.util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        if (!stringconfig.isEmpty()) {
            openpayConfiguration = this.util.gson.fromJson(
                stringconfig,
                Array<OpenPayResponse>::class.java
            ).toMutableList()
        }


        var finalTotalAmount = 0.0F
        var useOpenpay = false
        var openpaySelected: OpenPayResponse? = null
        if (this.shopCardList.size > 0) {
            // The time zone and currency of the whole request come from the first cart entry. The
            // currency also fills satCoinCode.
            payment.timeZone = this.shopCardList.first().timeZone
            payment.divisa = this.shopCardList.first().divisa
            payment.divisaValue = this.shopCardList.first().divisaValue
            payment.satCoinCode = this.shopCardList.first().divisa
            this.shopCardList.forEach { shopacartd ->
                val paymentAmount = CreatePayConceptRequest()
                paymentAmount.alumnId = shopacartd.idAlumn
                paymentAmount.couponCode = shopacartd.coupon.code
                // Looked up again for each student with the same result, so the last value stands.
                // useOpenpay takes the configuration's use3D flag, or false when no configuration
                // is in use.
                val openPayConfigUse = openpayConfiguration.firstOrNull { openpay -> openpay.inUse }
                openpaySelected = openPayConfigUse
                useOpenpay =  openPayConfigUse?.use3D ?: false

                var totalAmount = 0.0F

                var listConceptCreateAmount: MutableList<CreateConceptAmountRequest> = mutableListOf()
                var listArticlePayment: MutableList<CreateArticleAmountRequest> =mutableListOf()

                if(shopacartd.concepts.size >0){
                    shopacartd.concepts.forEach { concept->
                        var couponAmount = 0.0F
                        var applyCoupon = false
                        var amountToPayCalculado = 0.0F
                        var amountTempTax = 0.0F
                        // Same lookup as on screen: a concept matches on uuidReference and an
                        // article not from the store on idArticle. The article match wins when
                        // both match.
                        if(shopacartd.applyCoupon){
                            shopacartd.coupon.listConcepts.firstOrNull { cuponConcept -> cuponConcept.idReference==concept.uuidReference }?.let { cuponConcept ->
                                couponAmount =  cuponConcept.amount
                                applyCoupon = true
                            }
                            if (concept.isArticle && !concept.isFromStore){
                                shopacartd.coupon.listArticle.firstOrNull { cuponArticle -> cuponArticle.idReference==concept.idArticle }?.let { cuponArticle ->
                                    couponAmount =  cuponArticle.amount
                                    applyCoupon = true
                                }
                            }
                        }
                        if(applyCoupon){
                            var collectCoupon = couponAmount
                            // A subscription paid in part gets no coupon, which matches the
                            // screen.
                            if (concept.amountPaymentd != concept.unitCalculationAmount  && concept.isSubscription) {
                                couponAmount = 0F
                                collectCoupon = 0F
                            } else {
                                concept.unitCalculationAmount!!
                            }
                            // For example, amountPaymentd 120, coupon 20 and rate 0.1 give 100 +
                            // 10 = 110, the same as the on-screen total. couponAmount is then put
                            // back to the coupon value so the calculation detail reports it.
                            var amountTemp = concept.amountPaymentd - couponAmount
                            amountTempTax = if (concept.detail.details.tax != null) concept.detail.details.tax?.satRateOrFee!! * amountTemp else 0.0F
                            amountToPayCalculado = amountTemp + amountTempTax
                            couponAmount =collectCoupon
                        }else{
                            // Without a coupon, articles are charged finalTotaWithoutTax and every
                            // other concept amountPaymentd, with the tax added on top.
                            var amountTemp = if(concept.isArticle) concept.finalTotaWithoutTax else concept.amountPaymentd
                            amountTempTax = if (concept.detail.details.tax != null) concept.detail.details.tax?.satRateOrFee!! * amountTemp else 0.0F
                            amountToPayCalculado = amountTemp + amountTempTax
                        }
                        totalAmount+= amountToPayCalculado
                        if(concept.isArticle){
                            // A quantity of zero or less becomes 1 on the concept object inside
                            // shopCardList itself, so the change outlasts this call.
                            if (concept.quantity<=0){ concept.quantity =1 }
                            // Article lines carry originalAmount from the article. Concept lines
                            // use concept.amount and may also carry a scholarship. In both,
                            // amountPayment and finalTotal are the same taxed amount.
                            var detail  =CalculationArticleRequest()
                            if (concept.detail.details.charge != null) {
                                detail.charge  = concept.detail.details.charge?.amount!!
                            }
                            if (concept.detail.details.discount != null) {
                                detail.discount   = concept.detail.details.discount?.amount!!
                            }
                            detail.originalAmount = concept.originalAmount
                            detail.amountPayment  = amountToPayCalculado
                            detail.coupon = couponAmount
                            detail.tax = amountTempTax
                            detail.finalTotal  = amountToPayCalculado

                            var articlePayment = CreateArticleAmountRequest(
                                paymentPlanId = concept.idPaymentPlan,
                                paymentPlanArticleAlumnId = concept.idPaymentPlanArticleAlumn,
                                articleId = concept.idArticle,
                                quantity = if(concept.isProgramed) concept.quantitySelected else concept.quantity,
                                amount = amountToPayCalculado,
                                calculationArticle = detail
                            )
                            listArticlePayment.add(articlePayment)
                        }else{
                            var detail  =CalculationRequest()
                            if (concept.detail.details.charge != null) {
                                detail.charge  = concept.detail.details.charge?.amount!!
                            }
                            if (concept.detail.details.discount != null) {
                                detail.discount   = concept.detail.details.discount?.amount!!
                            }
                            if (concept.detail.details.schoolarShip != null) {
                                detail.schoolarShip   = concept.detail.details.schoolarShip?.amount!!
                            }
                            detail.originalAmount = concept.amount
                            detail.amountPayment  = amountToPayCalculado
                            detail.coupon = couponAmount
                            detail.tax = amountTempTax
                            detail.finalTotal  = amountToPayCalculado

                            var conceptPayment = CreateConceptAmountRequest(
                                paymentPlanId = concept.idPaymentPlan,
                                paymentPlanConceptAlumnId = concept.idPaymentPlanConceptAlumn,
                                conceptId = concept.idConcept,
                                amount = amountToPayCalculado,
                                  isCustomized = concept.isCustomized,
                                  isFiscal = concept.isFiscal!!,
                                calculation = detail
                            )
                            listConceptCreateAmount.add(conceptPayment)
                        }
                    }
                    // A student with no concepts adds nothing to the total but still gets an entry
                    // with zero amounts.
                    finalTotalAmount += totalAmount
                }


                paymentAmount.listConceptsAmount = listConceptCreateAmount
                paymentAmount.listArticleAmount = listArticlePayment
                paymentAmount.totalAmount = totalAmount
                listPayment.add(paymentAmount)
            }




        }

        var alumnConvertDiviza = this.util.preferences?.getPreference("SMDIVISAALUMN")
        var chargeComission = 0.0F
        var totalAmountWithCommission = 0.0F



        // Same formula as the on-screen charge, but the IVA is added into chargeComission itself.
        // For example, 1000 at 3 percent plus 2.5 gives 32.5, IVA at 10 adds 3.25, the commission
        // is 35.75 and the total with commission is 1035.75.
        if(openpaySelected!=null){
            var metodo = ""
            // The gateway is compared in upper case here. The store flow compares it exactly as
            // stored.
            if(openpaySelected!!.openPayDetail.first().paymentGateway.uppercase() == "BANAMEX"){
                metodo = "CARD"
            }else{
                metodo = this.util.preferences?.getPreference("SMSHOPCARTOPENPAYMETHOD")?: ""
            }
            val detailOpenpay = openpaySelected!!.openPayDetail.first {openpay -> openpay.method == metodo }

            // For USD no commission is added, so the total with commission equals the base total.
            if(alumnConvertDiviza != "USD") {
                if(finalTotalAmount>0){
                    chargeComission = (detailOpenpay.alumnPercentageCommission/(100/finalTotalAmount)) +detailOpenpay.alumnFiexedAmount
                }
                if(chargeComission>0){
                    chargeComission += (detailOpenpay.alumnIva / (100/chargeComission))
                }

            }

            totalAmountWithCommission = finalTotalAmount+chargeComission
            payment.openPay.use3d = openpaySelected!!.use3D
            payment.openPayId =openpaySelected!!.idOpenPayConfig
        } else {
            // With no configuration in use, the base total is set to 0 as well, so all three
            // totals are sent as 0.
            finalTotalAmount = 0.0F
        }
        payment.chargeComission = chargeComission
        payment.totalAmountWhitComission =totalAmountWithCommission
        payment.totalAmountWhitoutComission=finalTotalAmount
        payment.openPay.totalComission = chargeComission
        payment.openPay.amount = totalAmountWithCommission
        payment.listPayments = listPayment

        // For BANAMEX the request is parked with the fixed description "Pago". The warning screen,
        // the checkout session and the verification must all succeed before createPayment receives
        // it.
        if (isBanamexGatewayFromOpenpay(openpaySelected)) {
            payment.openPay.description = "Pago"
            pendingPayConcept = payment
            showBanamexWarning()
        } else {
            createRequestPayment(payment, useOpenpay)
        }


    }

    /**
     * Only a RESULT_OK from the warning screen moves on to the session. Any other result leaves
     * the pending request stored and does nothing more.
     */
    private fun showBanamexWarning() {
        val intent = Intent(this, BanamexWarningActivity::class.java)
        warningLauncher.launch(intent)
    }

    /**
     * Builds a PayStoreRequest from the cart. Store lines take article.amount as their final
     * amount, with no coupon or tax step here. originalAmount and tax are per-unit values times
     * quantity; for example, amountRealArticle 50 and taxAmount 5 with quantity 2 give 100 and 10.
     */
    private fun calculatePaymentArticleStore() {
        val payment = PayStoreRequest()

        val listPayment: MutableList<CreatePayStoreRequest> = mutableListOf()
        var openpayConfiguration: MutableList<OpenPayResponse> = mutableListOf()

        val stringconfig =
            this.util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        if (!stringconfig.isEmpty()) {
            openpayConfiguration = this.util.gson.fromJson(
                stringconfig,
                Array<OpenPayResponse>::class.java
            ).toMutableList()
        }


        var finalTotalAmount = 0.0F
        var useOpenpay = false
        var desc= ""
        var openpaySelected: OpenPayResponse? = null
        if (this.shopCardList.size > 0) {
            this.shopCardList.forEach { shopacartd ->
                val paymentAmount = CreatePayStoreRequest()
                paymentAmount.alumnId = shopacartd.idAlumn
                // As in the concept flow, the last lookup stands and useOpenpay takes that
                // configuration's use3D flag.
                val openPayConfigUse = openpayConfiguration.firstOrNull { openpay -> openpay.inUse }
                openpaySelected = openPayConfigUse
                useOpenpay =  openPayConfigUse?.use3D ?: false

                var totalAmount = 0.0F
                var listArticleCreateAmount: MutableList<CreateArticleAmount> = mutableListOf()

                if (shopacartd.concepts.size > 0) {
                    shopacartd.concepts.forEach { article ->
                        if (article.quantity<=0){ article.quantity = 1}
                        totalAmount += article.amount


                        var articulo = CreateArticleAmount(
                            articleId = article.idArticle,
                            quantity = article.quantity,
                            originalAmount = article.amountRealArticle *  article.quantity,
                            tax = article.taxAmount * article.quantity,
                            finalTotal = article.amount,
                        )
                        listArticleCreateAmount.add(articulo)
                        // Each article overwrites idAcademicSetting. A student's entry gets the
                        // value left by their last article, or the earlier value when they have
                        // none.
                        idAcademicSetting = article.idAcademicSetting
                        // Collects the names for the payment description. For example, "Cap" and
                        // "Book" give "Cap, Book, ", and the trailing ", " is removed further
                        // down.
                        desc += (if(article.nameConcept.length>0) article.nameConcept else article.nameArticle) +", "
                    }
                    finalTotalAmount += totalAmount
                }

                paymentAmount.listArticleAmount = listArticleCreateAmount
                paymentAmount.totalAmount = totalAmount
                paymentAmount.academicSettingId = idAcademicSetting
                listPayment.add(paymentAmount)

            }

        }

        var chargeComission = 0.0F
        var totalAmountWithCommission = 0.0F


        if (openpaySelected != null) {
            var metodo = ""
            if (openpaySelected!!.openPayDetail.first().paymentGateway == "BANAMEX") {
                metodo = "CARD"
            } else {
                metodo =
                    this.util.preferences?.getPreference("SMSHOPCARTOPENPAYMETHOD")
                        ?: ""
            }
            val detailOpenpay = openpaySelected!!.openPayDetail.first { openpay -> openpay.method == metodo }


            // Unlike calculatePayment, there is no USD check here, so a commission is added
            // whenever a configuration is in use and the total is positive.
            if (finalTotalAmount > 0) {
                chargeComission =
                    (detailOpenpay.alumnPercentageCommission / (100 / finalTotalAmount)) + detailOpenpay.alumnFiexedAmount
            }
            if (chargeComission > 0) {
                chargeComission += (detailOpenpay.alumnIva / (100 / chargeComission))
            }

            totalAmountWithCommission = finalTotalAmount + chargeComission
            payment.openPay.use3d = openpaySelected!!.use3D
            payment.openPayId = openpaySelected!!.idOpenPayConfig

        } else {
            finalTotalAmount = 0.0F
        }
        payment.chargeComission = chargeComission
        payment.totalAmountWhitComission = totalAmountWithCommission
        payment.totalAmountWhitoutComission = finalTotalAmount
        payment.openPay.totalComission = chargeComission
        payment.openPay.amount = totalAmountWithCommission
        payment.listPayments = listPayment
        payment.withOutOpenpay = false
        payment.openPay.description = desc.removeSuffix(", ")

        // For BANAMEX the store request keeps its list of article names as the description, then
        // goes through the same warning screen.
        if (isBanamexGatewayFromOpenpay(openpaySelected)) {
            pendingPayStore = payment
            showBanamexWarning()
        } else {
            createRequestPayStore(payment, useOpenpay)
        }


    }

    /**
     * Any failure to read or parse SMPAYMENTSEND is ignored and methodPayment stays empty.
     */
    private fun tyMehodPayment() {
        try {
            val payConceptRequest =
                util.gson.fromJson(    util.preferences?.getPreference("SMPAYMENTSEND"), PayConceptRequest::class.java
                )
            methodPayment = payConceptRequest.openPayPayMethod
        } catch (ex: Exception) {

        }
    }

    /**
     * The session call takes a PayConceptRequest, so the store amounts, description and invoice
     * data are copied into one. The method is fixed to CARD and the SAT payment fields to literal
     * values. The HTTP status is not checked. A response without a Result object, or any other
     * failure, ends in the catch, which re-enables continue.
     */
    private fun createBanamexSessionForStore(storeRequest: PayStoreRequest) {
        val sessionRequest = PayConceptRequest()
        sessionRequest.totalAmountWhitoutComission = storeRequest.totalAmountWhitoutComission
        sessionRequest.chargeComission             = storeRequest.chargeComission
        sessionRequest.totalAmountWhitComission    = storeRequest.totalAmountWhitComission
        sessionRequest.openPay.totalComission = storeRequest.openPay.totalComission
        sessionRequest.openPay.amount         = storeRequest.openPay.amount
        sessionRequest.openPay.codeClient     = storeRequest.openPay.codeClient
        sessionRequest.openPay.use3d          = storeRequest.openPay.use3d
        sessionRequest.openPay.description    = storeRequest.openPay.description
        sessionRequest.openPayId              = storeRequest.openPayId
        sessionRequest.openPayPayMethod       = "CARD"
        sessionRequest.openPayPayMethodId     = openPayMethodId
        sessionRequest.satPaymentMethod       = "PUE"
        sessionRequest.satPaymentWayCode      = "04"
        sessionRequest.satPaymentWayDescription = "T.CREDITO"
        sessionRequest.isInvoice    = storeRequest.isInvoice
        sessionRequest.useCFDI      = storeRequest.useCFDI
        sessionRequest.satCoinCode  = storeRequest.satCoinCode
        sessionRequest.fiscalDataId = storeRequest.fiscalDataId
        sessionRequest.exportation  = storeRequest.exportation

        ltoPlay()
        binding.btnContinue.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    createBanamexSessionForStoreResponse(sessionRequest)
                }
                val sessionData = util.gson.fromJson(
                    util.gson.fromJson(response.result, JsonObject::class.java)
                        .getAsJsonObject("Result").toString(),
                    BanamexSessionResponse::class.java
                )
                // The order id is written into the store request's card number and the request is
                // parked again, so verifyBanamexPayment submits it with the order attached.
                storeRequest.openPay.cardNumber = sessionData.orderId
                pendingPayStore   = storeRequest
                pendingPayConcept = null
                banamexOrderId          = sessionData.orderId
                banamexSuccessIndicator = sessionData.successIndicator ?: ""
                // With an empty checkout URL no page opens, and continue stays disabled.
                if (sessionData.checkoutUrl.isNotEmpty()) openBanamexWebView(sessionData.checkoutUrl)
            } catch (ex: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
                binding.btnContinue.isEnabled = true
            } finally {
                ltoPause()
            }
        }
    }

    
    /**
     * Starts from the saved SMPAYMENTSEND request and takes only the amounts, commission and
     * invoice data from payment. The amounts are written into the saved request's openPay object
     * itself.
     */
    private fun createRequestPayment(payment: PayConceptRequest, use3d: Boolean) {
        // Any exception, such as a missing SMPAYMENTSEND, is swallowed. No request is sent, no
        // message is shown and continue keeps its current state.
        try {
            val existingPay = util.gson.fromJson(
                util.preferences?.getPreference("SMPAYMENTSEND"), PayConceptRequest::class.java
            )
            var openPayCard = OpenPayCardRequest()
            openPayCard = existingPay.openPay
            openPayCard.amount          = payment.openPay.amount
            openPayCard.totalComission  = payment.openPay.totalComission
            openPayCard.use3d           = payment.openPay.use3d
            payment.openPay             = openPayCard
            // Overrides the use3d value copied above, so the use3d parameter decides it.
            payment.openPay.use3d       = use3d
            payment.openPayPayMethod        = methodPayment
            payment.openPayPayMethodId      = existingPay.openPayPayMethodId
            payment.satPaymentMethod        = existingPay.satPaymentMethod
            payment.satPaymentWayCode       = existingPay.satPaymentWayCode
            payment.satPaymentWayDescription = existingPay.satPaymentWayDescription
            payment.isInvoice     = binding.toggleInvoice.isChecked
            payment.useCFDI       = cfdi
            payment.fiscalDataId  = fiscalDataID
            payment.exportation   = "01"
            // The device id is saved under SMANDROIDID right before the payment is sent.
            val android_id = Settings.Secure.getString(
                this.contentResolver, Settings.Secure.ANDROID_ID
            )
            util.preferences?.addPreference("SMANDROIDID", android_id)

            
            createPayment(payment)
            

        } catch (ex: Exception) {

        } finally {

        }
    }

    
    /**
     * Unlike webPaymentLauncher, this path reads no orderId extra and passes an empty string to
     * verifyBanamexPayment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999: result of the Banamex checkout web view
        if (requestCode == 999) {
            if (data?.getBooleanExtra("success", false) == true) {
                verifyBanamexPayment("")
            } else {
                binding.btnContinue.isEnabled = true
            }
        }
    }
    

    
    /**
     * Stores orderID in banamexOrderId before the verification call. Payment goes ahead only when
     * the HTTP status is OK and the result status, in upper case, is SUCCESS or CAPTURED. The
     * pending request then gets the current invoice choices and is submitted; any other outcome
     * re-enables continue.
     */
    private fun verifyBanamexPayment(orderID:String) {
        ltoPlay()
        lifecycleScope.launch {
            try {
                banamexOrderId = orderID;
                val response = withContext(Dispatchers.IO) {
                    verifyBanamexPaymentResponse()
                }
                val verifyData = util.gson.fromJson(response.result, BanamexVerifyResponse::class.java)
                val status     = verifyData.result?.status?.uppercase() ?: ""
                if (response.status == HttpStatusCode.OK &&
                    (status == "SUCCESS" || status == "CAPTURED")
                ) {
                    // A pending store payment takes precedence over a pending concept payment
                    pendingPayStore?.let {
                        it.isInvoice    = isInvoice
                        it.useCFDI      = cfdi
                        it.fiscalDataId = fiscalDataID
                        createPaymentStore(it)
                    } ?: pendingPayConcept?.let {
                        it.isInvoice         = isInvoice
                        it.useCFDI           = cfdi
                        it.fiscalDataId      = fiscalDataID
                        it.exportation       = "01"
                        it.satCoinCode       = "MXN"
                        it.satPaymentMethod  = "PUE"
                        it.satPaymentWayCode = "04"
                        it.openPayPayMethodId = openPayMethodId
                        createPayment(it)
                    }
                } else {
                    
                    // Passes the text itself, not a message code, to messageApp.
                    util.resolverMessage?.messageApp("El pago aún no está confirmado")
                    binding.btnContinue.isEnabled = true
                }
            } catch (ex: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = ex.message.toString())
                binding.btnContinue.isEnabled = true
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * The body is parsed before the status is checked, so a response without a Result object
     * throws into the catch even when the HTTP status is OK. On OK the request is parked again and
     * the checkout page opens if its URL is non-empty; otherwise continue stays disabled.
     */
    private fun createBanamexSession(createPay: PayConceptRequest) {
        ltoPlay()
        binding.btnContinue.isEnabled = false

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { createBanamexSessionResponse(createPay) }
                val jObject = util.gson.fromJson(response.result, JsonObject::class.java)
                val apiObject = util.gson.fromJson(jObject.getAsJsonObject("Result").toString(), BanamexSessionResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    pendingPayConcept = createPay
                    banamexOrderId = apiObject.orderId
                    banamexSuccessIndicator = apiObject.successIndicator ?: ""
                    val checkoutUrl = apiObject.checkoutUrl
                    if (checkoutUrl != "") {
                        openBanamexWebView(checkoutUrl)
                    }
                } else {
                    util.resolverMessage?.messageStatusCode(response.status)
                    binding.btnContinue.isEnabled = true
                }

            } catch (e: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
                binding.btnContinue.isEnabled = true
            } finally {
                ltoPause()
            }
        }
    }

    /**
     * The result comes back to webPaymentLauncher, which then runs the verification.
     */
    private fun openBanamexWebView(url: String) {
        val intent = Intent(this@PaymentConfirmActivity, WebPaymentActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isBanamex", true)
        intent.putExtra("successIndicator", banamexSuccessIndicator)
        webPaymentLauncher.launch(intent)
    }

    /**
     * Does for store payments what createRequestPayment does for concept payments. The card data
     * and SAT payment fields come from the saved SMPAYMENTSEND request, and the amounts from the
     * calculated request. satCoinCode is always "MXN". Any exception is swallowed without a
     * message.
     */
    private fun createRequestPayStore(request: PayStoreRequest, use3D: Boolean) {
        try {
            val payStoreStr = util.preferences?.getPreference("SMPAYMENTSEND")
            val payStore: PayStoreRequest = util.gson.fromJson(payStoreStr, PayStoreRequest::class.java)

            // The stored payment supplies the card data; amounts come from the current request
            var openPayCard = OpenPayCardRequest()
            openPayCard = payStore.openPay
            openPayCard.amount = request.openPay.amount
            openPayCard.totalComission = request.openPay.totalComission
            openPayCard.use3d = request.openPay.use3d
            request.openPay = openPayCard
            request.openPay.use3d = use3D

            request.openPayPayMethodId = payStore.openPayPayMethodId
            request.satPaymentMethod = payStore.satPaymentMethod
            request.satPaymentWayCode = payStore.satPaymentWayCode
            request.satPaymentWayDescription = payStore.satPaymentWayDescription

            request.isInvoice = binding.toggleInvoice.isChecked
            request.useCFDI = cfdi
            request.satCoinCode = "MXN"
            request.fiscalDataId = fiscalDataID
            request.exportation = "01"
            // The device id is saved under SMANDROIDID before the store payment is sent.
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            util.preferences?.addPreference("SMANDROIDID", deviceId)
            createPaymentStore(request)
        } catch (ex: Exception) {
        }
    }

    /**
     * Runs whenever the activity comes back to the foreground. Only after a 3D page was opened
     * does it clear the pay data, open NavigationActivity and close this screen.
     */
    override fun onRestart() {
        super.onRestart()
        if (paymentCompleted) {
            util.preferences?.removePayData()
            val intent = Intent(this@PaymentConfirmActivity, NavigationActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Opens the result screen with the document URL and the transaction id. This activity is not
     * finished.
     */
    private fun redirectResponse(url: String, transactionId: String) {
        val intent = Intent(
            this@PaymentConfirmActivity,
            PaymentResponseActivity::class.java
        )
        intent.putExtra("SMURLPAYMENTREFERENCE", url)
        intent.putExtra("SMPAYMENTTRANSACTION", transactionId)
        startActivity(intent)
    }

    /**
     * Started without asking for a result. The return from this page is detected only through
     * paymentCompleted in onRestart.
     */
    private fun redirectWeb(url: String) {
        val intent = Intent(
            this@PaymentConfirmActivity,
            WebPaymentActivity::class.java
        )
        intent.putExtra("SMWEBVIEWURL", url)
        startActivity(intent)
    }

    /**
     * Calls are not counted. When two requests overlap, such as findFiscalData and findUseCfdi,
     * the first ltoPause hides the loader while the other request is still running.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    /**
     * The empty callbacks from here on are required by the implemented listener interfaces and do
     * nothing on this screen.
     */
    override fun onClick(v: View?) {
    }

    override fun onItemStoreClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
    }

    override fun onItemQrClic(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemSeeBreakdownClick(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemInvoiceClick(
        v: View?,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        TODO("Not yet implemented")
    }

    override fun onItemCouponClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
    }

    override fun onItemClick(v: View, position: Int) {
    }

    /**
     * Stores the group's current isCollapse under its id; replace and put have the same effect
     * here. The flag is read back when paymentShoppingConcept and orderPaymentConcept rebuild the
     * groups.
     */
    override fun onItemGrpParentClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
        if (adapterGroupCollapse.containsKey(obj.id)) {
            adapterGroupCollapse.replace(obj.id, obj.isCollapse)
        } else {
            adapterGroupCollapse.put(obj.id, obj.isCollapse)
        }
    }

    private fun goToResponse(orderId: String){
        val intent = Intent(
            this@PaymentConfirmActivity,
            PaymentResponseActivity::class.java
        )
        intent.putExtra("orderId", orderId)
        startActivity(intent)
    }

    override fun onItemShopClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

    override fun onItemImageArticle(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

    override fun onItemPaymentClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
    }

}
