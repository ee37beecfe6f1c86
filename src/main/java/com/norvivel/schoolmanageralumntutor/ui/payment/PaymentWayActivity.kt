/*
 * Lets the user pick how to pay a shopping-cart total: by saved card, store payment or transfer.
 * It then hands that choice to the next payment screen. Saved cards, the cart amount, the payment
 * configuration and a pending request are all read from stored preferences. onCreate loads the
 * cards, and each resume reloads the amount and default card, then the configuration, which
 * decides which method rows are shown. Tapping a method row rewrites the stored SMPAYMENTSEND
 * request for that method, and a long press on the card row opens a list for picking another saved
 * card.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.ListItemSingleCheckAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentWayLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.String.StringUtil
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel
import com.norvivel.schoolmanageralumntutor.models.adapters.AdapterItemListModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.ui.paymentMethod.PaymentMethodAddCardActivity

/**
 * Acts as its own click, long-click and card-list listener, so the handlers for every row are
 * chosen by view id in onClick and onLongClick.
 */
class PaymentWayActivity : AppCompatActivity(), View.OnClickListener, View.OnLongClickListener,
    ListItemSingleCheckAdapter.OnItemSingleCheck {

    private lateinit var binding: PaymentWayLayoutBinding
    private lateinit var util: Utilities
    /**
     * Read from the launching intent and passed on unchanged to whichever screen goAction starts.
     */
    var fromStoreArticle: Boolean = false
    private lateinit var dialogView: View

    lateinit var adapterCard: ListItemSingleCheckAdapter
    private var dialog: Dialog? = null
    /**
     * Card whose data fills a CARD request. It is set from the stored default card or from a
     * dialog pick, and loadPreferCart never clears it once set.
     */
    private var cartDefault: PaymentCardModel? = null
    private var amountTotal: Float = 0F
    private var servicesWS: ServicesWS? = null
    private val stringUtil: StringUtil = StringUtil()
    private val cards: MutableList<PaymentCardModel> = mutableListOf()
    /**
     * Only the first entry with inUse set is consulted, both for which rows show and for the
     * method id copied into a request.
     */
    private var openpayConfig: MutableList<OpenPayResponse> = mutableListOf()
    /**
     * Index into cards of the card preselected in the dialog. -1 means not yet matched, and once
     * set it is not recomputed.
     */
    private var positionCard: Int = -1
    /**
     * Last chosen method: CARD, STORE or SPEI. Empty means none, and goAction then does nothing.
     */
    private var methodPayment: String = ""
    /**
     * Read from the launching intent and forwarded to the next screen alongside fromStoreArticle.
     */
    var idAcademicSetting: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // setDefaultNightMode applies app-wide and is called before super.onCreate, so this screen
        // is created in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = PaymentWayLayoutBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        util = Utilities(binding.root.context)
        this.util.hasNavigationBar(binding.root)
        binding.tbrShoppingCart.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        fromStoreArticle = intent.getBooleanExtra("fromArticleStore", false)
        intent.getStringExtra("idAcademicSetting")?.let { idAcademicSetting = it }

        // The method group stays hidden until loadOpenpayConfig finds a usable configuration on
        // resume.
        binding.grpPaymentWay.visibility = View.GONE
        binding.lblAmount.text = "$0.00"
        binding.grpAddCard.setOnClickListener(this@PaymentWayActivity)
        binding.grpCardDefaul.setOnClickListener(this@PaymentWayActivity)
        binding.grpCardDefaul.setOnLongClickListener(this@PaymentWayActivity)
        binding.grpStore.setOnClickListener(this@PaymentWayActivity)
        binding.grpTransfer.setOnClickListener(this@PaymentWayActivity)
        binding.btnContinue.setOnClickListener { goAction(methodPayment) }
        // Continue stays disabled until a method row is tapped.
        binding.btnContinue.isEnabled = false
        // Cards are loaded here so that the first loadPreferCart in onResume has a list to search
        // for the default card.
        loadCards()
    }

    override fun onResume() {
        super.onResume()
        loadPreferCart()
        loadOpenpayConfig()
    }

    override fun onRestart() {
        super.onRestart()
        loadPreferCart()
        loadOpenpayConfig()
    }

    private fun loadPreferCart() {
        try {
            // If preferences is null, this becomes the string "null", which matches no card's
            // idUser, so no default is found.
            val idAlumn = util.preferences?.getPreference("SMUSERACCESSID").toString()
            // A missing or unparsable amount leaves the total at 0.
            amountTotal =
                util.preferences?.getPreference("SMSHOPCARTAMOUNT").toString().toFloatOrNull() ?: 0F
            // Only the first default card of this user is used. With none, cartDefault keeps any
            // earlier value, such as a dialog pick. On resume this runs before loadOpenpayConfig
            // reloads cards, so it searches the list from the previous load.
            val listCard = this.cards.filter { x -> x.idUser == idAlumn && x.isDefault }
            if (listCard.isNotEmpty())
                cartDefault = listCard[0]
        } catch (e: Exception) {
        } finally {
            // Runs even when an exception was swallowed above, so the card row always reflects the
            // current cartDefault.
            if (this.cartDefault != null) {
                binding.lblCard.text = "${getString(R.string.card)} ${
                    stringUtil.CardFormat(
                        this.cartDefault!!.cardNumber
                    )
                }"
                binding.grpCardDefaul.visibility = View.VISIBLE
            } else binding.grpCardDefaul.visibility = View.GONE
            if (this.amountTotal > 0)
                // Example: 1234.5 shows as $1234.50. A zero total leaves the label as it was,
                // initially $0.00.
                binding.lblAmount.text = String.format("$%.2f", this.amountTotal)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.grpAddCard -> {
                startActivity(Intent(this@PaymentWayActivity, PaymentMethodAddCardActivity::class.java))
            }
            R.id.grpCardDefaul -> {
                // reset clears all three check marks and disables Continue before this row is
                // marked, so only one method appears selected.
                reset()
                binding.imgArrowCardDefault.setImageResource(R.drawable.ic_check_circle_24)
                binding.imgArrowCardDefault.setColorFilter(binding.imgArrowCardDefault.context.getColor(R.color.StatusProcess))
                // createRequestPayment takes the method as a parameter and does not read
                // methodPayment, so assigning the field afterwards does not affect it.
                createRequestPayment("CARD")
                methodPayment = "CARD"
                binding.btnContinue.isEnabled = true
            }
            R.id.grpStore -> {
                reset()
                binding.imgArrowStore.setImageResource(R.drawable.ic_check_circle_24)
                binding.imgArrowStore.setColorFilter(binding.imgArrowStore.context.getColor(R.color.StatusProcess))
                createRequestPayment("STORE")
                methodPayment = "STORE"
                binding.btnContinue.isEnabled = true
            }
            R.id.grpTransfer -> {
                reset()
                binding.imgArrowTransfer.setImageResource(R.drawable.ic_check_circle_24)
                binding.imgArrowTransfer.setColorFilter(binding.imgArrowTransfer.context.getColor(R.color.StatusProcess))
                createRequestPayment("SPEI")
                methodPayment = "SPEI"
                binding.btnContinue.isEnabled = true
            }
        }
    }

    override fun onLongClick(v: View?): Boolean {
        when (v?.id) {
            R.id.grpCardDefaul -> {
                DialogCard()
                // Returning true consumes the long press, so the ordinary click on the same row
                // does not also fire.
                return true
            }
            else -> return false
        }
    }

    //region Dialog Cards
    private fun DialogCard() {
        dialog = Dialog(this)
        dialogView = View.inflate(this, R.layout.dialog_custom_single_check_layout, null)
        val rvCard: RecyclerView =
            dialogView.findViewById(R.id.rvDialogCustomSingleCheckListItem)
        val cardsInternal: MutableList<AdapterItemListModel> = mutableListOf()
        // Builds one row per card in the same order as cards, so a position reported by the
        // adapter indexes cards directly. During the walk, the first card whose number equals the
        // current default's number becomes the preselected position.
        this.cards.forEachIndexed { index, it ->
            if (positionCard < 0 && cartDefault != null) {
                if (it.cardNumber == cartDefault!!.cardNumber)
                    positionCard = index
            }
            cardsInternal.add(
                AdapterItemListModel(
                    it.id,
                    "${getString(R.string.card)} ${stringUtil.CardFormat(it.cardNumber)}"
                )
            )
        }
        rvCard.layoutManager = LinearLayoutManager(this)
        adapterCard = ListItemSingleCheckAdapter(cardsInternal, this)
        rvCard.adapter = adapterCard
        if (positionCard >= 0)
            // Checks the current card in the list only when a match was found.
            adapterCard.selectItem(positionCard)

        AlertDialog.Builder(this).let { builder ->
            builder.setTitle(R.string.selectCard)
            builder.setView(dialogView)

            // The dialog has no buttons; a pick reaches this activity only through
            // onItemSingleCheck.
            val dialog = builder.create()
            dialog.show()
        }
    }
    //endregion

    //region LoadCards
    private fun loadCards() {
        // Clearing first makes each call replace the list instead of appending duplicates; with no
        // stored JSON the list ends up empty.
        cards.clear()
        val idUser = util.preferences?.getPreference("SMUSERACCESSID").toString()
        val json = util.preferences?.getPreference("SMLISTCARD")
        if (!json.isNullOrEmpty()) {
            // Keeps only cards whose idUser matches the logged-in user id, so cards of other users
            // saved on the device are never offered.
            val cardsInternal: List<PaymentCardModel> =
                util.gson.fromJson<Array<PaymentCardModel>>(
                    json,
                    Array<PaymentCardModel>::class.java
                )
                    .filter { x -> x.idUser == idUser }
            this.cards.addAll(cardsInternal)
        }
    }
    //endregion

    //region Open Pay Config
    private fun loadOpenpayConfig() {
        val openpayJson = util.preferences?.getPreference("SMSHOPCARTOPENPAYCONFIG").toString()
        // Reloading here makes a card added on PaymentMethodAddCardActivity appear after returning
        // to this screen.
        loadCards()
        // An empty stored value hides the whole method group.
        if (openpayJson.isNotEmpty()) {
            binding.grpPaymentWay.visibility = View.VISIBLE
            this.openpayConfig =
                util.gson.fromJson<Array<OpenPayResponse>>(
                    openpayJson,
                    Array<OpenPayResponse>::class.java
                ).toMutableList()
            if (this.openpayConfig.isNotEmpty()) {
                val inUse = openpayConfig.firstOrNull { x -> x.inUse }
                // Only the first configuration marked inUse drives visibility. A method absent
                // from its details keeps whatever visibility its row already had.
                inUse?.openPayDetail!!.forEach { x ->
                    when (x.method) {
                        "CARD" -> {
                            // CARD controls both the saved-card row and the add-card row together.
                            binding.cvCardDefault.visibility =
                                if (x.active) View.VISIBLE else View.GONE
                            binding.cvAddCard.visibility =
                                if (x.active) View.VISIBLE else View.GONE
                        }
                        "SPEI" -> binding.cvTransfer.visibility =
                            if (x.active) View.VISIBLE else View.GONE
                        "STORE" -> binding.cvStore.visibility =
                            if (x.active) View.VISIBLE else View.GONE
                    }
                }
                // Checked after the loop, so a USD currency hides transfer and store even when the
                // configuration marks them active.
                if (util.preferences?.getPreference("SMDIVISAALUMN") == "USD") {
                    binding.cvTransfer.visibility = View.GONE
                    binding.cvStore.visibility = View.GONE
                }
            } else binding.grpPaymentWay.visibility = View.GONE
        } else binding.grpPaymentWay.visibility = View.GONE
    }
    //endregion

    //region reset
    private fun reset() {
        // Returns every method row to the unselected arrow and disables Continue. Callers
        // re-enable Continue after marking a row.
        binding.btnContinue.isEnabled = false
        binding.imgArrowCardDefault.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
        binding.imgArrowCardDefault.setColorFilter(binding.imgArrowCardDefault.context.getColor(R.color.orangeSM))
        binding.imgArrowStore.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
        binding.imgArrowStore.setColorFilter(binding.imgArrowStore.context.getColor(R.color.orangeSM))
        binding.imgArrowTransfer.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
        binding.imgArrowTransfer.setColorFilter(binding.imgArrowTransfer.context.getColor(R.color.orangeSM))
    }
    //endregion

    //region createRequest
    private fun createRequestPayment(method: String) {
        try {
            // Reads the pending request stored under SMPAYMENTSEND, changes it and writes it back
            // under the same key, so each tap replaces the previous version. Fields set by an
            // earlier method that this one does not touch, such as card holder data, stay in the
            // stored JSON.
            val paymentJson = util.preferences?.getPreference("SMPAYMENTSEND")
            val codeInstitution = util.preferences?.getPreference("SMCODEINSTITUTION")

            // If parsing or any later step throws, the empty catch swallows it and the stored
            // request is left as it was.
            var requestPayment = util.gson.fromJson(
                paymentJson,
                PayConceptRequest::class.java
            )
            if (this.openpayConfig.isNotEmpty()) {
                val inUse = openpayConfig.firstOrNull { x -> x.inUse }
                // Takes the provider method id from the in-use configuration's detail whose method
                // equals the tapped one. If no detail matches, the id and method name keep their
                // parsed values.
                val detail = inUse?.openPayDetail!!.firstOrNull { x -> x.method == method }
                if (detail != null) {
                    requestPayment.openPayPayMethodId = detail.idOpenpayMethod
                    requestPayment.openPayPayMethod = method
                }
            }
            when (method) {
                "CARD" -> {
                    // With no card chosen, a CARD request gets only the method id and name, not
                    // card or amount fields.
                    if (this.cartDefault != null) {
                        // Debit and credit cards get different SAT payment-way codes and
                        // descriptions, while the payment method is PUE in every branch.
                        if(this.cartDefault!!.isDebit){
                            requestPayment.satPaymentMethod = "PUE"
                            requestPayment.satPaymentWayCode = "28"
                            requestPayment.satPaymentWayDescription = "T.DEBITO"
                        }else{
                            requestPayment.satPaymentMethod = "PUE"
                            requestPayment.satPaymentWayCode = "04"
                            requestPayment.satPaymentWayDescription = "T.CREDITO"
                        }
                        requestPayment.openPay.holderName = this.cartDefault!!.name
                        requestPayment.openPay.cardNumber = this.cartDefault!!.cardNumber
                        // CVV2 is blanked here; the CARD branch of goAction continues to
                        // PaymentCVVActivity.
                        requestPayment.openPay.CVV2 = ""
                        requestPayment.openPay.expirationMonth = this.cartDefault!!.month
                        requestPayment.openPay.expirationYear = this.cartDefault!!.year
                        // The amount comes from loadPreferCart, so it is 0 if no valid cart amount
                        // was stored.
                        requestPayment.openPay.amount = amountTotal
                        requestPayment.openPay.MSI = 0
                        // codeClient is overwritten only when an institution code is stored;
                        // otherwise it keeps its parsed value.
                        if (codeInstitution != null)
                            requestPayment.openPay.codeClient = codeInstitution
                    }
                }
                "SPEI" -> {
                    requestPayment.openPay.MSI = 0
                    requestPayment.satPaymentMethod = "PUE"
                    requestPayment.satPaymentWayCode = "03"
                    requestPayment.satPaymentWayDescription = "TRANSFER"
                    requestPayment.openPay.amount = amountTotal
                    if (codeInstitution != null)
                        requestPayment.openPay.codeClient = codeInstitution
                }
                "STORE" -> {
                    requestPayment.openPay.MSI = 0
                    requestPayment.satPaymentMethod = "PUE"
                    requestPayment.satPaymentWayCode = "01"
                    requestPayment.satPaymentWayDescription = "EFECTIVO"
                    requestPayment.openPay.amount = amountTotal
                    if (codeInstitution != null)
                        requestPayment.openPay.codeClient = codeInstitution
                }
            }
            util.preferences?.let {
                it.addPreference(
                    "SMPAYMENTSEND",
                    util.gson.toJson(requestPayment)
                )
            }
        } catch (ex: Exception) {
        }
    }
    //endregion

    //region GOPayment
    private fun goAction(method: String) {
        // Each branch records the method under SMSHOPCARTOPENPAYMETHOD for the next screen. CARD
        // goes to PaymentCVVActivity, SPEI and STORE go to PaymentConfirmActivity, and any other
        // value, including the empty default, does nothing.
        when (method) {
            "CARD" -> {
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMETHOD", method)
                val intent: Intent = Intent(this, PaymentCVVActivity::class.java)
                intent.putExtra("fromArticleStore", fromStoreArticle)
                intent.putExtra("idAcademicSetting", idAcademicSetting)
                startActivity(intent)
            }
            "SPEI" -> {
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMETHOD", method)
                val intent: Intent = Intent(this, PaymentConfirmActivity::class.java)
                intent.putExtra("idAcademicSetting", idAcademicSetting)
                intent.putExtra("fromArticleStore", fromStoreArticle)
                startActivity(intent)
            }
            "STORE" -> {
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMETHOD", method)
                val intent: Intent = Intent(this, PaymentConfirmActivity::class.java)
                intent.putExtra("fromArticleStore", fromStoreArticle)
                intent.putExtra("idAcademicSetting", idAcademicSetting)
                startActivity(intent)
            }
        }
    }
    //endregion

    //region ltoPlay / ltoPause
    private fun ltoPlay() {
        // Starts the loading animation and shows its overlay; ltoPause reverses both steps.
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
    //endregion

    override fun onItemSingleCheck(v: View?, position: Int, obj: AdapterItemListModel) {
        // The position indexes cards directly because the dialog rows were built from cards in the
        // same order.
        val itemData: PaymentCardModel = this.cards[position]
        positionCard = position
        cartDefault = itemData
        // When card is the chosen method, the stored request is rebuilt at once so the newly
        // picked card's data replaces the previous card's. With store or transfer chosen, their
        // request stays; a later tap on the card builds the card's request with this card.
        if (methodPayment == "CARD") createRequestPayment("CARD")
        // Shows the picked card in the card row; the card number is formatted by
        // StringUtil.CardFormat.
        binding.lblCard.text =
            "${getString(R.string.card)} ${stringUtil.CardFormat(cartDefault!!.cardNumber)}"
    }
}
