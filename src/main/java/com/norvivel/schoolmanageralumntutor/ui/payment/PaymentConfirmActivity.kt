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
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptDetailAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.ConceptDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import com.norvivel.schoolmanageralumntutor.services.response.serviceCore.useCfdiResponse

class PaymentConfirmActivity : AppCompatActivity(), View.OnClickListener, ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener, ListItemConcepHistorytAdapter.OnItemCLickListener {


    var servicesWS: ServicesWS = ServicesWS(this);
    private lateinit var binding: PaymentConfirmLayoutBinding
    private lateinit var util: Utilities

    private var shopCardList: List<ShopCartResponse> = mutableListOf();
    private var useCfdi: List<useCfdiResponse> = mutableListOf();
    private var fiscalData: List<FiscalDataResponse> = mutableListOf()
    private var methodPayment: String = "";

    var isArticleStoreFree: Boolean = false

    private var alumnID: String = ""
    private var tutorID: String = ""
    var isStore: Boolean = false
    private var cfdi: String = ""
    private var fiscalDataID: String = ""
    var isInvoice: Boolean = false
    private var isInvoiceVisibility: Boolean = false
    private var adapter: ListPaymentGroupAdapter? = null

    private var dialog: Dialog? = null
    private var dialogView: View? = null

    private var paymentCompleted: Boolean = false

    private var adapterGroupCollapse: HashMap<String, Boolean> = HashMap()

    var idAcademicSetting = ""

    var openPayMethodId = ""

    // Stores pending request until the warning is accepted
    private var pendingPayConcept: PayConceptRequest? = null
    private var pendingPayStore: PayStoreRequest? = null

    // Banamex fields
    var banamexOrderId: String = ""
    private var banamexSuccessIndicator: String = ""

    // On OK from the warning screen, opens the Banamex session for the pending request
    private val warningLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Each pending request is cleared before its session starts, so a later OK result
                // cannot start the same payment again.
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
            // A missing result intent or missing "success" extra leaves success null, so the order
            // is verified only on an explicit true with a non-empty orderId.
            val success = data?.getBooleanExtra("success", false)
            val orderId = data?.getStringExtra("orderId")
            if (success == true && !orderId.isNullOrEmpty()) {
                verifyBanamexPayment(orderId)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Set before super.onCreate so the activity is created with light mode already applied.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState)

        binding = PaymentConfirmLayoutBinding.inflate(layoutInflater);
        val layoutView = binding.root;
        setContentView(layoutView);
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrShoppingCart.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.lblSubTotalAmount.text = "$0.00";
        binding.lblChargeAmount.text = "$0.00";
        binding.lblTotoalAmount.text = "$0.00";

        binding.txtCfdilayout.visibility = View.GONE
        binding.txtFiscalDatalayout.visibility = View.GONE

        // Detect if we came from article store
        isArticleStoreFree = intent.getBooleanExtra("fromArticleStore", false)
        // These extras only replace the empty defaults when present.
        intent.getStringExtra("idAcademicSetting")?.let { idAcademicSetting = it }
        intent.getStringExtra("openPayMethodId")?.let { openPayMethodId = it }

        binding.btnContinue.setOnClickListener {
            if (!isStore) validateData()
            else validateDataPayStore()
        }

        binding.toggleInvoice.setOnClickListener {

            // Every toggle clears the chosen use and fiscal data, so an earlier selection cannot
            // satisfy validation after invoicing is switched off and on.
            cfdi = ""
            fiscalDataID = ""

            // Turning invoicing on disables Continue; turning it off re-enables it.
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
            }
        }
        // The invoice toggle starts disabled.
        binding.toggleInvoice.isEnabled = false

        val sharedPreferences = util.preferences
        val divisa = sharedPreferences?.getPreference("SMDIVISAALUMN")

        tyMehodPayment()
        initShopCart()

        // The invoice section is offered only when the stored currency is not USD; for USD it is
        // hidden.
        if (divisa != "USD") findConfiguration()
        else {
            binding.lblInvoice.visibility = View.GONE
            binding.cvInvoice.visibility = View.GONE
        }

        loadAdapter()
    }


    /**
     * With invoicing on, both the fiscal data and the use must be chosen, otherwise message "011"
     * is shown and nothing is calculated.
     */
    private fun validateData() {
        if (binding.toggleInvoice.isChecked) {
            if (fiscalDataID != "" && cfdi != "") calculatePayment()
            else util.resolverMessage?.messageApp("011")
        } else calculatePayment()
    }

    private fun validateDataPayStore() {
        if (binding.toggleInvoice.isChecked) {
            if (fiscalDataID != "" && cfdi != "") calculatePaymentArticleStore()
            else util.resolverMessage?.messageApp("011")
        } else calculatePaymentArticleStore()
    }

    override fun onItemSeeBreakdownClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {

        // The breakdown is built in a fixed order: base amount, other details, coupon, tax, and
        // "Abono" entries last.
        val concept = util.gson.fromJson(obj.value, ConceptDetailResponse::class.java)

        val listDetail: MutableList<PaymentConceptDetailAdapterModel> = mutableListOf()

        listDetail.add(
            PaymentConceptDetailAdapterModel(
                name = if (concept.nameConcept != "") concept.nameConcept else concept.nameArticle,
                amount = String.format("$%.2f", concept.amount)
            )
        )

        if (concept.detail.list.isNotEmpty() && concept.detail.list.size > 0) {
            concept.detail.list.forEach {

                // "Impuesto" rows are skipped here because tax is recomputed below, and "Abono"
                // rows are held back for the end of the list.
                if (it.typeDetail != "Impuesto" && it.typeDetail != "Abono") {
                    // An appliedAmount that cannot be parsed is shown as 0.00.
                    var appliedAmount = 0F
                    try {
                        appliedAmount = it.appliedAmount.toFloat()

                    } catch (ex: Exception) {
                    }

                    // Charges are shown with "+", anything else as a discount with "-".
                    if (it.isCharge) {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                name = it.typeDetail,
                                amount = String.format("+$%.2f", appliedAmount),
                                isCharge = true
                            )
                        )
                    } else {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                name = it.typeDetail,
                                amount = String.format("-$%.2f", appliedAmount),
                                isDiscount = true
                            )
                        )
                    }
                }
            }
        }

        // The coupon row appears only when a coupon is applied and its amount is above zero.
        if (obj.applyCoupon && obj.couponAmount > 0F) {
            listDetail.add(
                PaymentConceptDetailAdapterModel(
                    name = obj.couponName,
                    amount = String.format("-$%.2f", obj.couponAmount),
                    isDiscount = true
                )
            )
        }

        if (concept.detail.details.tax != null) {
            // Tax is the rate times the unit amount, e.g. 0.16 × 100.00 = +$16.00.
            val amountTax = (concept.detail.details.tax?.satRateOrFee!!) * obj.unitAmount
            listDetail.add(
                PaymentConceptDetailAdapterModel(
                    name = getString(R.string.tax),
                    amount = String.format("+$%.2f", amountTax),
                    isCharge = true
                )
            )
        }

        if (concept.detail.list.isNotEmpty() && concept.detail.list.size > 0) {
            concept.detail.list.forEach {
                // "Abono" rows are added after tax so they appear last in the breakdown.
                if (it.typeDetail == "Abono") {
                    var appliedAmount = 0F
                    try {
                        appliedAmount = it.appliedAmount.toFloat()

                    } catch (ex: Exception) {
                    }
                    if (it.isCharge) {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                name = it.typeDetail,
                                amount = String.format("+$%.2f", appliedAmount),
                                isCharge = true
                            )
                        )
                    } else {
                        listDetail.add(
                            PaymentConceptDetailAdapterModel(
                                name = it.typeDetail,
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

}
