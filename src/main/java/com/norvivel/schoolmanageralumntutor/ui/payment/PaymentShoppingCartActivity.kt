/*
 * Shows a per-student cart of payment concepts and articles kept as JSON in preferences. The user
 * can remove items, change quantities, set a partial payment, apply or drop a coupon, and open a
 * price breakdown. onCreate loads the stored cart into shopCardList and then calls loadAdapter.
 * loadAdapter runs paymentShoppingConcept, which recomputes every amount, writes the total label
 * and saves the cart back under "SMSHOPCART". Each user action edits shopCardList in place, saves
 * it and rebuilds the adapter, so the view always comes from the latest recalculation. Coupon
 * checks run a network call inside lifecycleScope and merge the result through addCoupon.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptDetailtAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentShoppingCartLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.article.ArticleModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptDetailAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.finance.ArticleCouponRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.ConceptCouponRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.ValidateCouponRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.ConceptDetailResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.CouponValidationBaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ShopCartResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.ValidateCouponResponse
import com.norvivel.schoolmanageralumntutor.ui.article.ArticleDetailActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives item callbacks from the group, concept and history adapters. onItemClick, the three
 * history-item callbacks, onItemStoreClick and onClick have empty bodies here.
 */
class PaymentShoppingCartActivity : AppCompatActivity(), View.OnClickListener, ListItemConceptAdapter.OnItemCLickListener, ListPaymentGroupAdapter.OnItemCLickListener, ListItemConcepHistorytAdapter.OnItemCLickListener {
    private lateinit var binding: PaymentShoppingCartLayoutBinding
    private lateinit var adapter: ListPaymentGroupAdapter
    private lateinit var dialogView: View
    private var dialog: Dialog? = null
    lateinit var util: Utilities
    /**
     * The in-memory cart, with entries matched by idAlumn, each holding its concepts. Every
     * mutating method edits these objects directly and then serializes the whole list back to
     * "SMSHOPCART".
     */
    private var shopCardList: MutableList<ShopCartResponse> = mutableListOf()
    var servicesWS = ServicesWS(this)
    /**
     * Read once in onCreate; a missing preference or missing preferences object gives false. It is
     * copied into each concept model, but forced to false when the student currency is USD.
     */
    private var applyPaymentPartial = false
    var fromArticeStore = false
    /**
     * Keeps each group's collapse flag by group id, either the student id or a groupBy key. This
     * lets the state survive loadAdapter, which builds a new adapter each time. Ids not yet stored
     * default to true.
     */
    private var adapterGroupCollapse = HashMap<String, Boolean>()
    /**
     * Stays empty when the extra is absent. The continue button forwards the raw extra value,
     * which may be null, rather than this field.
     */
    var idAcademicSetting = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the process-wide night mode before super.onCreate, so the activity is created with
        // the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = PaymentShoppingCartLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        applyPaymentPartial = util.preferences?.getBooleanPreference("ENABLEPAYMENT") == true
        binding.tbrShoppingCart.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        fromArticeStore = intent.getBooleanExtra("fromArticleStore", false)

        val academicSettingExtra = intent.getStringExtra("idAcademicSetting")
        academicSettingExtra?.let {
            idAcademicSetting = it
        }

        // calculatePayment stores a default PayConceptRequest under "SMPAYMENTSEND" before
        // PaymentServiceActivity starts. The store flag and academic setting id go along as
        // extras.
        binding.btnContinue.setOnClickListener {
            calculatePayment()
            val showPayment = Intent(this, PaymentServiceActivity::class.java)
            showPayment.putExtra("fromArticleStore", fromArticeStore)
            showPayment.putExtra("idAcademicSetting", academicSettingExtra)
            startActivity(showPayment)
        }

        // initShopCart must run first. paymentShoppingConcept, called from loadAdapter, reads
        // shopCardList and also writes it back to "SMSHOPCART". With the opposite order an empty
        // list would be shown and saved over the stored cart.
        initShopCart()
        loadAdapter()
    }

    /**
     * Asks for a coupon code. The request already carries the student id and the concept and
     * article lists built in onItemCouponClick; this method only fills in the code.
     */
    private fun DialogCoupon(request: ValidateCouponRequest) {
        dialog = Dialog(this)
        dialogView = View.inflate(this, R.layout.dialog_add_coupon_layout, null)
        val txtCoupon = dialogView.findViewById<TextView>(R.id.txtCoupon)
        txtCoupon.isFocusableInTouchMode = true

        val myDialog = AlertDialog.Builder(this)

        myDialog.setPositiveButton(R.string.apply) { di, _ ->
            request.code = txtCoupon.text.toString()
            // The code is stored untrimmed, and the trim is used only for this check. A blank
            // entry skips validation, so nothing is sent.
            if(request.code.trim().isNotEmpty()) {
                validCoupon(request)
                closeKeyBoard()
                di.dismiss()
            }
        }
        myDialog.setNegativeButton(R.string.cancel) { di, _ ->
            // CANCELAR ACCION
            closeKeyBoard()
            di.dismiss()
        }
        myDialog.setView(dialogView)
        myDialog.setTitle(R.string.enterCouponCode)
        val diag = myDialog.create()
        diag.show()
        // getButton returns null until the dialog is shown, so the button color can only be set
        // after show().
        diag.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.gray))
    }

    /**
     * Used only for concepts with dependencies, because removeShopCar also drops every concept
     * that depends on the removed one. Any exception from the removal is swallowed.
     */
    private fun confirDelete(obj: PaymentConceptAdapterModel) {
        val myDialog = AlertDialog.Builder(this)
        myDialog.setPositiveButton(R.string.acept) { _, _ ->
            try {
                removeShopCar(obj)
            } catch (ex: Exception) {
            }
        }
        myDialog.setNegativeButton(R.string.cancel) { di, _ ->
            // CANCELAR ACCION
            closeKeyBoard()
            di.dismiss()
        }
        val diag = myDialog.create()
        diag.setMessage(getString(R.string.removeConcept))
        diag.show()
        diag.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.gray))
    }

    /**
     * Lets the user change the amount to pay for one concept. The watcher re-parses the text on
     * every edit and shows it as currency. For example, "12.5" shows "$12.50", and an empty or
     * non-numeric entry becomes 0 and shows "$0.00".
     */
    private fun DialogPayment(obj: PaymentConceptAdapterModel) {
        dialog = Dialog(this)
        dialogView = View.inflate(this, R.layout.dialog_add_payment_layout, null)
        val txtPayment = dialogView.findViewById<TextView>(R.id.txtPayment)
        val lblAmountPayment = dialogView.findViewById<TextView>(R.id.lblAmountPayment)
        // The listener is added after the field is prefilled, so newPayment starts from the
        // prefilled amount until the user edits the text.
        var newPayment = obj.subscrptionWithOutTax.toFloatOrNull() ?: 0f
        txtPayment.isFocusableInTouchMode = true
        txtPayment.setText(obj.subscrptionWithOutTax)
        lblAmountPayment.setText(obj.subscrption)
        txtPayment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                newPayment = try {
                    txtPayment.text.toString().toFloat()
                } catch (ex: Exception) {
                    0f
                }
                lblAmountPayment.text = String.format("$%.2f", newPayment)
            }
        })

        val myDialog = AlertDialog.Builder(this)

        // The last parsed value is applied, so an unparsable entry sends a payment of 0 to
        // addPayment.
        myDialog.setPositiveButton(R.string.apply) { _, _ ->
            try {
                addPayment(obj, newPayment)
            } catch (ex: Exception) {
            }
        }
        myDialog.setNegativeButton(R.string.cancel) { di, _ ->
            // CANCELAR ACCION
            closeKeyBoard()
            di.dismiss()
        }
        myDialog.setView(dialogView)
        myDialog.setTitle(R.string.paymentAccountant)
        val diag = myDialog.create()
        diag.show()
        diag.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.gray))
    }

    /**
     * Confirms removal of a student's coupon. removeCoupon then clears it, saves the cart and
     * rebuilds the list.
     */
    private fun deleteCoupon(idAlumn: String) {
        val myDialog = AlertDialog.Builder(this)
        myDialog.setTitle(R.string.removeCoupon)
        myDialog.setPositiveButton(R.string.apply) { dialog, _ ->
            removeCoupon(idAlumn)
            dialog.dismiss()
        }
        myDialog.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        val diag = myDialog.create()
        diag.show()
        diag.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getColor(R.color.gray))
    }

    override fun onItemClick(v: View, position: Int) {

    }

    /**
     * The group model already carries its new collapse flag. Storing it by id lets the next
     * loadAdapter restore it; replace and put have the same effect here.
     */
    override fun onItemGrpParentClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
        if (adapterGroupCollapse.containsKey(obj.id)) {
            adapterGroupCollapse.replace(obj.id, obj.isCollapse)
        } else {
            adapterGroupCollapse[obj.id] = obj.isCollapse
        }
    }

    /**
     * A group with a valid coupon offers removal. Otherwise a validation request is built from
     * every concept nested in the group's subgroups. Each concept is split by isArticle into the
     * article list or the concept list, with the amount currently set to pay. No dialog opens when
     * the group has no subgroup list.
     */
    override fun onItemCouponClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {
        if (obj.isCouponValid) {
            deleteCoupon(obj.id)
        } else {
            val request = ValidateCouponRequest()
            request.idAlumn = obj.id

            if (obj.listGroup != null) {
                val listDataConcept = ArrayList<ConceptCouponRequest>()
                val listDataArticle = ArrayList<ArticleCouponRequest>()
                for (sch in obj.listGroup!!) {
                    if (sch.listConcept != null) {
                        for (child in sch.listConcept!!) {
                            // child.value is the concept serialized by paymentShoppingConcept, so
                            // it parses back into the cart's concept shape.
                            val data = util.gson.fromJson(child.value, ConceptDetailResponse::class.java)
                            // Looked up in shopCardList by student and uuidReference; 0 when no
                            // concept matches.
                            val paymentAmount = getPaymentAmount(child.idAlumn, data.uuidReference)
                            if (data.isArticle) {
                                listDataArticle.add(
                                    ArticleCouponRequest(
                                    child.idArticle,
                                    data.idArticle,
                                    paymentAmount,
                                    data.idPaymentPlan,
                                    data.idSchoolCycle,
                                    data.idPaymentPlanAlumn
                                )
                                )
                            } else {
                                listDataConcept.add(
                                    ConceptCouponRequest(
                                        child.id,
                                        data.idConcept,
                                        paymentAmount,
                                        data.idPaymentPlan,
                                        data.idSchoolCycle,
                                        data.idPaymentPlanAlumn
                                    )
                                )
                            }
                        }
                    }

                    // These lists are the same growing instances, reassigned on each pass, so
                    // after the loop they hold the concepts of all subgroups. With an empty
                    // subgroup list they are never assigned.
                    request.listConcepts = listDataConcept
                    request.listArticles = listDataArticle
                }

                DialogCoupon(request)
            }
        }
    }

    /**
     * Applies a new quantity to every cart concept whose idArticle matches, searching across all
     * students. Store items and programmed items are recalculated. Other matches are left
     * unchanged.
     */
    override fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        for (shp in shopCardList) {
            for (sch in shp.concepts) {
                if (sch.idArticle == obj.idArticle) {
                    var amoutAdd  = 0f
                    var amount= 0f
                    if (obj.isFromStore){
                        if (sch.taxAmount > 0f) {
                            amoutAdd  = sch.taxAmount * obj.quantity
                        }
                        // Store item: the unit price and the per-unit tax are both multiplied by
                        // the quantity. For example, amountRealArticle 50, taxAmount 5 and
                        // quantity 3 give 150 + 15 = 165, written to all five amount fields.
                        amount = (sch.amountRealArticle * obj.quantity)+ amoutAdd
                        sch.quantity = obj.quantity
                        sch.amount = amount
                        sch.amountPaymentd = amount
                        sch.calculationAmount = amount
                        sch.finalTotaWithoutTax = amount
                        sch.unitCalculationAmount = amount
                    }else{
                        if (obj.isProgramed) {
                            if (sch.detail.details.tax != null) {
                                // Programmed item: the pre-tax amounts use amountRealArticle,
                                // while amount and calculationAmount use originalAmount plus the
                                // rate-based tax. For example, originalAmount 100,
                                // amountRealArticle 100, rate 0.1 and quantitySelected 2 give 200
                                // before tax and 220 with it.
                                amoutAdd  = sch.detail.details.tax!!.satRateOrFee * sch.originalAmount * obj.quantitySelected
                            }

                            amount = (sch.amountRealArticle* obj.quantitySelected)
                            amoutAdd = (obj.quantitySelected * sch.originalAmount)+ amoutAdd
                            sch.quantitySelected = obj.quantitySelected
                            sch.amountPaymentd = amount
                            sch.finalTotaWithoutTax = amount
                            sch.unitCalculationAmount = amount
                            sch.amount = amoutAdd
                            sch.calculationAmount = amoutAdd
                        }
                    }

                    // Only the first match within one student's concepts is updated; the outer
                    // loop still goes on to the next student.
                    break
                }
            }
        }

        // These notifications go to the current adapter, which updateTotalAmount then replaces
        // with a newly built one.
        adapter.notifyItemInserted(adapter.itemCount)
        adapter.notifyDataSetChanged()
        // Recomputes the total label and the stored cart, and hands the rebuilt group list to a
        // new adapter.
        updateTotalAmount()
    }

    private fun updateTotalAmount() {
        loadAdapter()
    }

    /**
     * Builds the breakdown shown in DetailConcept, in a fixed order. First comes the item line,
     * then the charges and discounts from detail.list, then the coupon, then tax, and finally the
     * "Abono" entries. Each detail line is signed by isCharge: "+" for charges, "-" otherwise.
     */
    override fun onItemSeeBreakdownClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        val conceptSelected = util.gson.fromJson(obj.value,  ConceptDetailResponse::class.java)
        conceptSelected.isArticle=obj.isArticle
        val itemsList = mutableListOf<PaymentConceptDetailAdapterModel>()
        var chargeLabel =""
        var amountText = ""
        var amoutAdd = 0f
        // Base for the subscription tax line. It keeps this value even when detail.list is empty.
        var originalSuttaction = conceptSelected.finalTotaWithoutTax

        // For example, an article named "Shirt" with quantity 2 is labeled "Shirt. Cantidad(2)".
        // Concepts use their concept name.
        chargeLabel = if (conceptSelected.isArticle) "${conceptSelected.nameArticle}. Cantidad(${conceptSelected.quantity})"
        else conceptSelected.nameConcept

        amountText = String.format("$%.2f", conceptSelected.amount)
        itemsList.add(PaymentConceptDetailAdapterModel("", chargeLabel, amountText))
        //Calular descuentos que se apican al precio original
        if(conceptSelected.detail.list.isNotEmpty()) {
            if (conceptSelected.detail.list.size > 0) {
                // The base is also set above, so concepts without detail lines keep it for the
                // subscription tax line below.
                originalSuttaction = conceptSelected.finalTotaWithoutTax
                for (chl in conceptSelected.detail.list) {
                    // For articles the quantity already appears in the label, so detail entries
                    // whose type contains "Cantidad" are skipped.
                    if (conceptSelected.isArticle &&  chl.typeDetail.contains("Cantidad")){
                        continue
                    }
                    // "Impuesto" entries are replaced by the computed tax line below. "Abono"
                    // entries are listed separately after the tax.
                    if (chl.typeDetail == "Impuesto" || chl.typeDetail == "Abono") {
                    } else {
                        amoutAdd = 0f
                        try {
                            // An unparsable appliedAmount leaves 0, so the line shows "+$0.00" or
                            // "-$0.00".
                            amoutAdd = chl.appliedAmount.toFloat()
                        } catch (ex: Exception) {
                        }
                        if (chl.isCharge) {
                            //Cargos
                            itemsList.add(
                                PaymentConceptDetailAdapterModel(
                                    "", chl.typeDetail,
                                    String.format("+$%.2f", amoutAdd),
                                    false, true
                                )
                            )
                        } else {
                            //Descuentos
                            itemsList.add(
                                PaymentConceptDetailAdapterModel(
                                    "", chl.typeDetail,
                                    String.format("-$%.2f", amoutAdd),
                                    false, false, true
                                )
                            )
                        }
                    }
                }
            }
        }

        //coupon discount
        if(obj.applyCoupon){
            // The coupon line appears only when the concept has a coupon applied with a positive
            // amount.
            if(obj.couponAmount>0f){
                itemsList.add(
                    PaymentConceptDetailAdapterModel("",
                        obj.couponName, String.format("-$%.2f", obj.couponAmount), false, false, true))
            }
        }

        //Calcular IVA
        if (conceptSelected.isArticle && conceptSelected.taxAmount > 0f) {
            // Articles with a positive stored taxAmount show that amount as is, without applying
            // any rate.
            itemsList.add(
                PaymentConceptDetailAdapterModel("", getString(R.string.tax),
                String.format("+$%.2f", conceptSelected.taxAmount), false, true))
        }else if (obj.isSubscrption) {
            // Subscriptions apply the rate to finalTotaWithoutTax. For example, rate 0.1 on 500
            // shows "+$50.00".
            if (conceptSelected.detail.details.tax != null) {
                itemsList.add(
                    PaymentConceptDetailAdapterModel(
                        "", getString(R.string.tax),
                        String.format("+$%.2f", conceptSelected.detail.details.tax?.satRateOrFee!!.times(originalSuttaction)),
                        false, true
                    )
                )
            }
        } else if (conceptSelected.detail.details.tax != null) {
            // Other concepts apply the rate to the model's subscrptionWithOutTaxValue rather than
            // to the stored base.
            itemsList.add(
                PaymentConceptDetailAdapterModel(
                    "", getString(R.string.tax),
                    String.format("+$%.2f",

                        conceptSelected.detail.details.tax?.satRateOrFee!!.times(obj.subscrptionWithOutTaxValue)) ,
                    false, true
                )
            )
        }

        //Abonos
        if(conceptSelected.detail.list.isNotEmpty()) {
            if (conceptSelected.detail.list.size > 0) {
                for (chl in conceptSelected.detail.list) {
                    // Only "Abono" entries are handled in this second pass; all other types were
                    // listed before the tax line.
                    if (chl.typeDetail == "Abono") {
                        amoutAdd = 0f
                        try {
                            amoutAdd = chl.appliedAmount.toFloat()
                        } catch (ex: Exception) {
                        }
                        if (chl.isCharge) { //Cargos
                            itemsList.add(
                                PaymentConceptDetailAdapterModel(
                                    "", chl.typeDetail,
                                    String.format("+$%.2f", amoutAdd),
                                    false, true
                                )
                            )
                        } else {//Abonos
                            itemsList.add(
                                PaymentConceptDetailAdapterModel(
                                    "", chl.typeDetail,
                                    String.format("-$%.2f", amoutAdd),
                                    false, false, true
                                )
                            )
                        }
                    }
                }
            }
        }
        DetailConcept(itemsList, obj)
    }

    override fun onItemInvoiceClick(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {
    }

    override fun onItemQrClic(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {
    }

    override fun onItemSeeBreakdownClick(v: View?, position: Int, obj: PaymentConceptHistoryAdapterModel) {
    }

    override fun onItemShopClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        // Concepts with dependencies need a confirmation first, because removal also deletes the
        // concepts that depend on them.
        if(obj.haveDependecy){
            confirDelete(obj)
        }else{
            removeShopCar(obj)
        }
    }

    override fun onItemPaymentClick(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        // A click on a concept that has dependencies does nothing, so its payment amount cannot be
        // edited.
        if(!obj.haveDependecy) {
            DialogPayment(obj)
        }
    }

    /**
     * Passes only description, unit amount and file URL as JSON. The thisIsShopCart flag is set
     * for the detail screen.
     */
    override fun onItemImageArticle(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        val article = ArticleModel()
        article.description = obj.article
        article.amountPayment = obj.unitAmount
        article.urlFile = obj.urlFile
        val s = util.gson.toJson(article)

        val showArticleDetail = Intent(this, ArticleDetailActivity::class.java)
        showArticleDetail.putExtra("thisIsShopCart", true)
        showArticleDetail.putExtra("articleInfo", s)
        startActivity(showArticleDetail)
    }

    override fun onItemStoreClick(v: View?, position: Int, obj: PaymentGroupAdapterModel) {}

    override fun onClick(v: View?) {}

    /**
     * Counts the concepts across all students. With none left, the button is disabled and the
     * stored pay data is cleared through removePayData.
     */
    private fun updateContinueButton() {
        var item = 0
        if (shopCardList.size > 0) {
            for (shparent in shopCardList) {
                if (shparent.concepts.size > 0) {
                    item += shparent.concepts.size
                }
            }
        }

        binding.btnContinue.isEnabled = item > 0
        if (item > 0) {
            binding.btnContinue.isEnabled = true
        }else{
            binding.btnContinue.isEnabled = false
            util.preferences?.removePayData()
        }
    }

    /**
     * Shows the prepared breakdown lines in a list inside an alert dialog, headed by the model's
     * amount and subscrption strings. Its only button is the positive close button, so that is the
     * one recolored after show().
     */
    private fun DetailConcept(listDetail: MutableList<PaymentConceptDetailAdapterModel>, obj: PaymentConceptAdapterModel) {
        dialog = Dialog(this)
        dialogView = View.inflate(this, R.layout.payment_dialog_detail_layout, null)

        val lblAmount = dialogView.findViewById<TextView>(R.id.lblAmount)
        val lblAmountPayment = dialogView.findViewById<TextView>(R.id.lblAmountPayment)
        lblAmount.text = obj.amount
        lblAmountPayment.text = obj.subscrption
        val rvList = dialogView.findViewById<RecyclerView>(R.id.rvList)
        rvList.layoutManager = LinearLayoutManager(this)

        rvList.adapter = ListItemConceptDetailtAdapter(listDetail)
        rvList.addItemDecoration(
            DividerItemDecoration(rvList.context, DividerItemDecoration.VERTICAL)
        )

        val myDialog = AlertDialog.Builder(this)
        myDialog.setPositiveButton(R.string.close) { di, which ->
            closeKeyBoard()
            di.dismiss()
        }
        myDialog.setView(dialogView)
        myDialog.setTitle(R.string.detail)
        val diag = myDialog.create()
        diag.show()
        diag.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getColor(R.color.gray))
    }

    /**
     * Builds a new adapter on every call, so the whole cart is recalculated each time. This also
     * rewrites the total label and the saved cart as side effects. The RecyclerView itself
     * persists, so the divider is added only once; adding it on every call would stack dividers.
     */
    private fun loadAdapter() {
        adapter = ListPaymentGroupAdapter(
            paymentShoppingConcept(),this,this, this)
        binding.rvList.layoutManager = LinearLayoutManager(this)

        binding.rvList.adapter = adapter
        if (binding.rvList.itemDecorationCount == 0) {
            binding.rvList.addItemDecoration(
                DividerItemDecoration(binding.rvList.context, DividerItemDecoration.VERTICAL)
            )
        }
    }

    /**
     * If "SMSHOPCART" is missing or not parsable as an array, the exception is swallowed and the
     * cart stays empty.
     */
    private fun initShopCart(){
        try {
            shopCardList.clear()
            val listString = util.preferences?.getPreference("SMSHOPCART")
            val listPayment = util.gson.fromJson(listString, Array<ShopCartResponse>::class.java).toList()
            shopCardList.addAll(listPayment)
        }catch (ex: Exception){}
    }

    /**
     * Builds the concept models for each student and returns them grouped by student, then by
     * subgroup, while summing the totals. Two amounts are computed per concept. caclulateAmout is
     * the unit amount less any coupon, plus tax. caclulateProAmout is the amount set to pay less
     * any coupon, plus tax. Students without concepts add no group.
     */
    private fun paymentShoppingConcept(): MutableList<PaymentGroupAdapterModel> {
        val groupList = mutableListOf<PaymentGroupAdapterModel>()
        var paymentAmount = 0f

        // When the student currency is "USD", coupons and partial payment are switched off for
        // every concept, and the group gets false for its first flag.
        var isForeignCurrency = util.preferences?.getPreference("SMDIVISAALUMN") == "USD"

        var finalPayment : OpenPayResponse? = null
        if (shopCardList.size > 0) {
            for (shparent in shopCardList) {

                val listConcept = ArrayList<PaymentConceptAdapterModel>()
                if (shparent.concepts.size > 0) {
                    var parentPaymentAmount = 0f
                    for (chl in shparent.concepts) {
                        var listRemoveconcept: MutableList<String> = mutableListOf()
                        // Parte de impuesto calculada
                        var taxAmount = 0f
                        var withOutTaxAmout = 0f

                        var caclulateAmout = 0f
                        var isCouponApplied = false
                        var originalAmounRemovecuopon = 0f
                        var couponAmount = 0f

                        // Concepts without an order object get 0.
                        val order = chl.detail.details.order?.order ?: 0

                        // Dependency keys are conceptKey followed by the dependency's
                        // idConceptDependecy or idArticleDependency (empty ids are skipped), the
                        // same shape as this item's own conceptKey + idConcept/idArticle key.
                        if(chl.detail.details.dependecy != null){
                            for (ds in chl.detail.details.dependecy!!){
                                if (ds.idConceptDependecy != "") listRemoveconcept.add(chl.conceptKey + ds.idConceptDependecy)
                                if (ds.idArticleDependency != "") listRemoveconcept.add(chl.conceptKey + ds.idArticleDependency)
                            }
                        }

                        // Store items never take a coupon. Plain concepts match coupon entries by
                        // uuidReference, and non-store articles match by idArticle. The first
                        // match supplies the coupon amount.
                        if (shparent.applyCoupon) {
                            if (!(chl.isArticle || chl.isFromStore)) {
                                for (coup in shparent.coupon.listConcepts) {
                                    if (coup.idReference == chl.uuidReference) {
                                        originalAmounRemovecuopon = coup.amount
                                        isCouponApplied = true
                                        break
                                    }
                                }
                            }

                            if (chl.isArticle && !chl.isFromStore) {
                                for (coup in shparent.coupon.listArticle) {
                                    if (coup.idArticle == chl.idArticle) {
                                        originalAmounRemovecuopon = coup.amount
                                        isCouponApplied = true
                                        break
                                    }
                                }
                            }
                        }

                        // Subscriptions and non-positive unit amounts keep isCouponApplied true
                        // but deduct nothing.
                        if(isCouponApplied) {
                            if (chl.isSubscription) {
                                originalAmounRemovecuopon = 0f
                            }else if (chl.unitCalculationAmount!! <= 0f){
                                originalAmounRemovecuopon = 0f
                            }

                            // For example, unit amount 1000, coupon 100 and rate 0.1 give 900
                            // before tax, 90 tax, and 990 for caclulateAmout.
                            withOutTaxAmout = chl.unitCalculationAmount?.minus(originalAmounRemovecuopon) ?: 0f

                            //Aplicar IVA
                            if (chl.detail.details.tax != null) {
                                taxAmount = chl.detail.details.tax?.satRateOrFee!! * withOutTaxAmout
                            }
                            caclulateAmout = withOutTaxAmout + taxAmount
                        }else{
                            // Without a coupon, articles use finalTotaWithoutTax as the base and
                            // other concepts use unitCalculationAmount, or 0 when it is null.
                            withOutTaxAmout = if (chl.isArticle) chl.finalTotaWithoutTax else chl.unitCalculationAmount ?: 0f
                            if (chl.detail.details.tax != null) {
                                taxAmount = chl.detail.details.tax?.satRateOrFee!! * withOutTaxAmout
                            }
                            caclulateAmout = withOutTaxAmout + taxAmount
                        }

                        //Aplicar cupones si aplican
                        var caclulateProAmout = 0f
                        var amountSubsd = 0f
                        // The coupon is deducted from the amount to pay only when that amount
                        // equals the unit amount and the concept is not a subscription. A partial
                        // amount drops the coupon and sets couponAmount to 0. For example,
                        // amountPaymentd 1000 gives 900 + 90 = 990, while 400 gives 400 + 40 =
                        // 440.
                        if(isCouponApplied) {
                            if (chl.amountPaymentd == chl.unitCalculationAmount && !chl.isSubscription){
                                couponAmount = originalAmounRemovecuopon
                                if (!(chl.unitCalculationAmount!! > 0f)){
                                    originalAmounRemovecuopon = 0f
                                }
                            }else{
                                originalAmounRemovecuopon = 0f
                                couponAmount = originalAmounRemovecuopon
                            }

                            amountSubsd = chl.amountPaymentd - originalAmounRemovecuopon

                            //Aplicar tax
                            if (chl.detail.details.tax != null) {
                                // taxAmount is overwritten here. For taxed non-article concepts,
                                // the model therefore receives the tax on amountSubsd, not the tax
                                // on withOutTaxAmout.
                                taxAmount = chl.detail.details.tax?.satRateOrFee!! * amountSubsd
                            }
                            caclulateProAmout = amountSubsd + taxAmount
                        }else{
                            amountSubsd  = chl.amountPaymentd
                            if (chl.detail.details.tax != null) {
                                taxAmount = chl.detail.details.tax?.satRateOrFee!! * amountSubsd
                            }
                            couponAmount = originalAmounRemovecuopon
                            caclulateProAmout = amountSubsd + taxAmount
                        }

                        // value carries the whole concept as JSON. Later callbacks parse it back
                        // and match concepts by uuidReference. amountSubsd is formatted without a
                        // "$" sign, unlike the other amount strings.
                        listConcept.add(PaymentConceptAdapterModel(
                            chl.uuidReference,
                            shparent.idAlumn,
                            chl.idPaymentPlan,
                            "",
                            "",
                            if (chl.isArticle) "" else chl.idConcept,
                            chl.namePaymentPlan,
                            chl.idSchoolCycle,
                            chl.schoolCycleName,
                            chl.idPeriod,
                            chl.periodName,
                            chl.idAcademicDegree,
                            chl.academicDegreeName,
                            chl.idSchoolGrade,
                            chl.schoolGradeDescription,
                            if (chl.isArticle) "" else chl.nameConcept,
                            String.format("$%.2f", caclulateAmout),
                            withOutTaxAmout,
                            caclulateAmout,
                            String.format("$%.2f", chl.unitCalculationAmount),
                            chl.unitCalculationAmount!!,
                            chl.isSubscription,
                            String.format("$%.2f", caclulateProAmout),
                            caclulateProAmout,
                            String.format("%.2f", amountSubsd),
                            amountSubsd,
                            String.format("$%.2f", chl.amount),
                            if (chl.isArticle) chl.taxAmount else taxAmount,
                            chl.taxUnit,
                            true,
                            true,
                            util.gson.toJson(chl),
                            util.gson.toJson(shparent.openPay),
                            shparent.coupon.code,
                            if (isForeignCurrency) false else isCouponApplied,//Bloquear para pagar cuando es divisa alumno USD
                            if (isForeignCurrency) false else applyPaymentPartial,
                            couponAmount,
                            order,
                            listRemoveconcept,
                            chl.conceptKey + if (chl.isArticle) chl.idArticle else chl.idConcept,
                            false,
                            mutableListOf(),
                            chl.isArticle,
                            if (chl.isArticle) chl.idArticle else  "" ,
                            if (chl.isArticle) chl.nameArticle else  "" ,
                            if (chl.isArticle) chl.urlFile else  "" ,
                            chl.quantity,
                            chl.quantitySelected,
                            "",
                            "",
                            false,
                            chl.isFromStore,
                            chl.amountRealArticle,
                            chl.amountRealArticle,
                            isForeignCurrency,
                            chl.isProgramed,
                            chl.exitsSubscriptionProgramed,
                            false,
                            chl.isDebt
                        ))

                        //Calculo del grupo total a pagar
                        if (chl.calculationAmount != null) {
                            // Concepts with a null calculationAmount are left out of the group
                            // total. With a positive amount to pay, the payable figure is added
                            // (440 in the partial example); otherwise the full figure is added
                            // (990).
                            if (chl.amountPaymentd>0) {
                                parentPaymentAmount += caclulateProAmout
                            }else{
                                parentPaymentAmount += caclulateAmout
                            }

                        }

                        // The student's openPay list is saved again for every concept.
                        // finalPayment always comes from the first student's list, from its first
                        // entry marked inUse, and once set it carries over to later students.
                        if (shparent.openPay.isNotEmpty()) {
                            util.preferences?.addPreference("SMSHOPCARTOPENPAY", util.gson.toJson(shparent.openPay))
                            finalPayment = shopCardList.first().openPay.firstOrNull { it.inUse }
                        }
                    }

                    if (finalPayment != null) {
                        parentPaymentAmount = parentPaymentAmount + 0f + 0f
                    }

                    paymentAmount += parentPaymentAmount

                    val listGroup = orderPaymentConcept(listConcept)

                    // One group per student with concepts. Its last two amount fields hold the
                    // student total, and its collapse flag is restored from adapterGroupCollapse.
                    groupList.add(
                        PaymentGroupAdapterModel(
                            shparent.idAlumn,
                            shparent.name,
                            !isForeignCurrency,
                            shparent.applyCoupon,false,
                            null,
                            listGroup,
                            true,
                            null,0f,
                            String.format("%.2f", 0f),0f,
                            String.format("$%.2f", 0f),0f, "",
                            parentPaymentAmount, String.format("$%.2f", parentPaymentAmount),
                            adapterGroupCollapse.getOrDefault(shparent.idAlumn, true),
                            null,false, false))
                }
            } }

        // The label carries "$", while the saved amount does not. For example, 990 gives "$990.00"
        // and "990.00". String.format uses the default locale, so the decimal separator follows
        // it.
        binding.lblAmount.text = String.format("$%.2f", paymentAmount)
        util.preferences?.addPreference("SMSHOPCARTAMOUNT", String.format("%.2f", paymentAmount))
        util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))

        return groupList
    }

    /**
     * Splits one student's concepts by getGroupBy(). groupBy keeps first-appearance order, and
     * each subgroup is sorted by orderPosition with a stable sort.
     */
    private fun orderPaymentConcept(listConcept: List<PaymentConceptAdapterModel>): ArrayList<PaymentGroupAdapterModel>{
        var list = ArrayList<PaymentGroupAdapterModel>()

        //Agrupa por groupBy
        val groupConcept = listConcept.groupBy { it.getGroupBy() }
        groupConcept.entries.forEach {
            // The name joins the non-empty cycle, period, degree and grade of the group's first
            // concept with " / ". Example: "A", "", "B", "C" gives "A / B / C".
            var groupName=""
            if (it.value[0].schoolCycleName.length > 0) {
                groupName +=  it.value[0].schoolCycleName
            }
            if (it.value[0].periodName.length > 0) {
                groupName +=  " / ${it.value[0].periodName}"
            }
            if (it.value[0].academicDegreeName.length > 0) {
                groupName +=  " / ${it.value[0].academicDegreeName}"
            }
            if (it.value[0].schoolGradeDescription.length > 0) {
                groupName +=  " / ${it.value[0].schoolGradeDescription}"
            }

            // Needed when the cycle name is empty. For example, "", "P", "", "" first builds " /
            // P", which becomes "P".
            groupName = groupName.removePrefix(" / ")

            list.add(PaymentGroupAdapterModel(it.key, groupName,false,false,false , it.value.sortedBy { concept -> concept.orderPosition }.toMutableList(), null,false, null,
                0f, "", 0f, "", 0f, "", 0f, "",
                adapterGroupCollapse.getOrDefault(it.key, true), null, false, false))
        }
        return list
    }

    /**
     * Removes the clicked concept from the cart, finds its dependents, and clears the coupon flag
     * of any student left with no concepts. It then saves and removes those dependents. The
     * finally block rebuilds the list and the continue button even when a step throws.
     */
    private fun removeShopCar(obj: PaymentConceptAdapterModel) {
        try {
            var listRemoveconcept: MutableList<String> = mutableListOf()
            if (shopCardList.size > 0) {
                //Valida concepto padre en lista
                for (shparent in shopCardList) {
                    val conceptSelected =
                        util.gson.fromJson(obj.value, ConceptDetailResponse::class.java)
                    for (sch in shparent.concepts) {
                        if (sch.uuidReference == conceptSelected.uuidReference) {
                            // The loop stops right after removing, so it never goes on iterating a
                            // list that has just changed. At most one concept per student is
                            // removed.
                            shparent.concepts -= sch
                            break
                        }
                    }
                }
            }

            listRemoveconcept.addAll(getListRemoveConcept(obj))
            for (shparent in shopCardList) {
                // An emptied student loses its coupon flag, but its coupon object is kept.
                if(shparent.concepts.size==0){
                    shparent.applyCoupon=false
                }
            }
            util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))
            removeDependecy(listRemoveconcept)
        }catch (ex: Exception) {

         }finally {
            loadAdapter()
            updateContinueButton()
         }
    }

    /**
     * Hides the soft keyboard for the focused view; does nothing when no view has focus.
     */
    fun closeKeyBoard(){
        // this will give us the view which is currently focus in this layout
        currentFocus?.let { view ->
            val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * The request runs on Dispatchers.IO, and the result is handled back on the lifecycle scope's
     * main thread. A null response throws at the !! and is swallowed, so no message appears.
     */
    private fun validCoupon(request: ValidateCouponRequest) {
        lifecycleScope.launch {
            try{
                val response =  withContext(Dispatchers.IO) {
                    validCouponResponse(this@PaymentShoppingCartActivity, request)!!
                }
                val couponValidation = util.gson.fromJson(response.result, CouponValidationBaseResponse::class.java)

                when (response.status) {
                    HttpStatusCode.OK ->{
                        when (couponValidation.code) {
                            ErrorCode.Successfull ->{
                                // Round-trips records through JSON to turn the loosely typed
                                // records into a ValidateCouponResponse.
                                val listResponse = util.gson.toJson(couponValidation.records)
                                val coupon = util.gson.fromJson(listResponse, ValidateCouponResponse::class.java)
                                addCoupon(coupon)

                            }
                            else ->{
                                util.resolverMessage?.messageStatusCodeSM(couponValidation.code, couponValidation.message)
                            }
                        }
                    }
                    else -> {
                        // Without a server code, the message is chosen from the HTTP status alone.
                        if (couponValidation.code.isEmpty()) {
                            util.resolverMessage?.messageStatusCode(response.status)
                        } else {
                            util.resolverMessage?.messageStatusCodeSM(couponValidation.code, couponValidation.message)
                        }
                    }
                }

            }catch (ex: Exception){ }
        }
    }

    private fun addCoupon(coupon: ValidateCouponResponse) {
        try {
            var addcoupon = false
            var message = ""
            var code = ""

            if (shopCardList.size > 0) {
                //Valida concepto padre en lista
                val shparent = shopCardList.find { it.idAlumn == coupon.idAlumn }

                // The coupon is accepted if any concept or article in the response is valid. The
                // code and message of the last invalid entry are kept for the error message. An
                // unknown student leaves addcoupon false.
                shparent?.let {
                    for (chl in coupon.listConcepts) {
                        if(chl.isCouponValid){
                            addcoupon = true
                        }else{
                            code = chl.codeMessage
                            message = chl.message
                        }
                    }

                    for (chl in coupon.listArticle) {
                        if(chl.isCouponValid){
                            addcoupon = true
                        }else{
                            code = chl.codeMessage
                            message = chl.message
                        }
                    }

                    // On success the whole response is stored as the student's coupon. The finally
                    // block's loadAdapter then recomputes the amounts with the deductions.
                    if (addcoupon) {
                        it.coupon = coupon
                        it.applyCoupon = addcoupon
                    }
                }
            }

            util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))

            if (addcoupon) {
                util.resolverMessage?.messageApp("009")
            } else {
                if (code.isNotEmpty()) {
                    util.resolverMessage?.messageStatusCodeSM(code, "", "", true, message)
                } else {
                    util.resolverMessage?.messageApp("010")
                }
            }
        }catch (ex: Exception){}
        finally {
            loadAdapter()
        }
    }

    /**
     * Sets the amount to pay for one concept, matching obj.id against uuidReference within that
     * student's concepts. Dependent concepts are then removed, and the cart is saved and rebuilt.
     * For example, 400 on a concept with unit amount 1000 later shows as 400 plus tax, with no
     * coupon.
     */
    private fun addPayment(obj: PaymentConceptAdapterModel, payment: Float) {
        try {
            var listRemoveconcept: MutableList<String> = mutableListOf()
            if (shopCardList.size > 0) {
                // The student's coupon is dropped first, because removeCoupon saves and rebuilds
                // before the payment is changed.
                removeCoupon(obj.idAlumn)

                for (shparent in shopCardList) {
                    if (shparent.idAlumn != obj.idAlumn) {
                        continue
                    }

                    for (sch in shparent.concepts) {
                        if (sch.uuidReference == obj.id) {
                            sch.amountPaymentd = payment
                        }
                    }

                    break
                }

                listRemoveconcept.addAll(getListRemoveConcept(obj))
            }

            util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))
            removeDependecy(listRemoveconcept)

        }catch (ex: Exception){}
        finally {
            loadAdapter()
        }
    }

    /**
     * Collects the uuidReference of each concept in obj's student that depends on obj.idConcept,
     * or on the last concept collected. The chain is followed in a single pass in list order. For
     * example, with B depending on A and C on B, removing A finds C only if B comes before C.
     */
    private fun getListRemoveConcept(obj: PaymentConceptAdapterModel): List<String>{
        var listRemoveconcept: MutableList<String> = mutableListOf()
        try {
            if (shopCardList.size > 0) {
            var keyIdConcept = obj.idConcept
            var keyIdConceptLoop = obj.idConcept
            for (shparent in shopCardList) {
                if(shparent.idAlumn!= obj.idAlumn){
                    continue
                }
                for (concept in shparent.concepts) {
                    if (concept.detail.details.dependecy != null) {
                        for (dependency in concept.detail.details.dependecy!!) {
                            if (dependency.idConceptDependecy == keyIdConcept || dependency.idConceptDependecy == keyIdConceptLoop) {
                                listRemoveconcept.add(concept.uuidReference)
                                keyIdConceptLoop = concept.idConcept
                                continue
                            }
                        }
                    }
                }
            }
        }
        }catch (ex: Exception){
        }
        return listRemoveconcept
    }

    /**
     * Each id removes at most its first match per student. The cart is saved after each id; an
     * empty list saves nothing.
     */
    private fun removeDependecy(keyConceptRemove: List<String>){
        try {
            for (id in keyConceptRemove) {
                if (shopCardList.size > 0) {
                    //Valida concepto padre en lista
                    for (shparent in shopCardList) {
                        for (sch in shparent.concepts) {
                            if (sch.uuidReference == id) {
                                shparent.concepts -= sch
                                break
                            }
                        }
                    }
                }
                util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))
            }
        }catch (ex: Exception){}
    }

    /**
     * Searches only the first entry with this student id. The last matching concept's
     * amountPaymentd wins, and the result is 0 when nothing matches.
     */
    private fun getPaymentAmount(alumnId: String, uuidRefrence: String): Float{
        var paymentAmount = 0f
        try {

            if (shopCardList.size > 0) {
                //Valida concepto padre en lista
                for (shparent in shopCardList) {
                    if (shparent.idAlumn != alumnId) {
                        continue
                    }
                    for (sch in shparent.concepts) {
                        if (sch.uuidReference == uuidRefrence) {
                            paymentAmount = sch.amountPaymentd
                        }
                    }

                    break
                }
            }
        }catch (ex: Throwable){
        }
        return paymentAmount
    }

    /**
     * idAlumn is the student id. The coupon is reset to an empty response. The cart is
     * saved and the list reloaded even when no entry matches.
     */
    private fun removeCoupon(idAlumn: String){
        try {
            if (shopCardList.size > 0) {
                //Valida concepto padre en lista
                for (shparent in shopCardList) {
                    if (shparent.idAlumn != idAlumn) {
                        continue
                    }
                    shparent.coupon = ValidateCouponResponse()
                    shparent.applyCoupon = false

                    // Only the first entry with this student id is reset.
                    break
                }
            }
            util.preferences?.addPreference("SMSHOPCART", util.gson.toJson(shopCardList))
        }catch (ex: Exception) {

        }finally {
            loadAdapter()
        }
    }

    /**
     * Serializes the request under "SMPAYMENTSEND"; any failure is swallowed.
     */
    private fun createRequestPayment(request: PayConceptRequest){
        try {
            util.preferences?.addPreference("SMPAYMENTSEND", util.gson.toJson(request))
        }catch (ex: Exception) {}
    }

    /**
     * Always stores a default PayConceptRequest, with no cart data put into it here.
     */
    private fun calculatePayment() {
        createRequestPayment(PayConceptRequest())
    }
}
