/*
 * Lets the user pick a payment term for the card purchase (0, 3, 6, 9 or 12) and saves that choice
 * before moving on to PaymentCVVActivity. onCreate first reads the default card, cart amount and
 * pay configuration from preferences, then asks the pay service for the available terms; that
 * order matters because the request needs the configuration. loadDeadlines shows only the term
 * rows whose minimum amount the cart total meets. Each choice is written to "SMSHOPCARTOPENPAYMSI"
 * and into the stored pay request under "SMPAYMENTSEND". When no term applies, the screen forwards
 * on its own and closes itself when the user comes back.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.databinding.PaymentDeadlinesActivityBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.String.StringUtil
import com.norvivel.schoolmanageralumntutor.models.PaymentCard.PaymentCardModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.sales.FindCustomizedOpenPayTermRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.OpenPayResponse
import com.norvivel.schoolmanageralumntutor.services.response.sales.OpenPayTermResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentDeadlinesActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var util: Utilities
    private lateinit var binding: PaymentDeadlinesActivityBinding
    /**
     * Parsed from preferences in loadPreferCart. While null, findCustomizedOpenPayTerm makes no
     * request and loadDeadlines takes the term-0 path.
     */
    private var openPay: OpenPayResponse? = null
    /**
     * Replaced only by a successful service response. If it stays empty, loadDeadlines saves term
     * 0 and forwards.
     */
    private var listOpenPayTerm = arrayOf<OpenPayTermResponse>()
    internal val servicesWS = ServicesWS(this)
    private val stringUtil = StringUtil()
    private var cartDefault: PaymentCardModel? = null
    /**
     * Compared against each term's minimumAmount to decide which rows are shown.
     */
    private var amountTotal = 0F
    /**
     * Set when the screen forwards by itself. onResume then pops this activity, so coming back
     * from the CVV screen skips this screen.
     */
    private var skipStep = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentDeadlinesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)

        binding.tbrShoppingCart.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Placeholder; loadPreferCart replaces it only when the stored amount is above zero.
        binding.lblAmount.text = "$0.00"
        binding.grpDeadlines.setOnClickListener(this)
        binding.grpDeadlines2.setOnClickListener(this)
        binding.grpDeadlines3.setOnClickListener(this)
        binding.grpDeadlines4.setOnClickListener(this)
        binding.grpDeadlines5.setOnClickListener(this)
        // The chosen term is already saved by onClick, so Continue only needs to open the next
        // screen.
        binding.btnContinue.setOnClickListener {
            startActivity(Intent(this, PaymentCVVActivity::class.java))
        }
        ltoPlay()
        // The backdrop's id matches no branch in onClick, so a tap on it changes nothing.
        binding.includeLoad.backdrop.setOnClickListener(this)
        // Stays disabled until onClick marks a row.
        binding.btnContinue.isEnabled = false
        // Must run before findCustomizedOpenPayTerm, which reads openPay and amountTotal.
        loadPreferCart()
        findCustomizedOpenPayTerm()
    }

    /**
     * Every parse failure is swallowed. The finally block still shows whatever was loaded before
     * the failure. If the card JSON throws, openPay is never assigned and stays null, which sends
     * the screen down the term-0 path.
     */
    private fun loadPreferCart() {
        try {
            val smCard = util.preferences?.getPreference("SMDEFAULTCARD")
            // A missing or unparsable amount leaves the total at 0.
            amountTotal =
                util.preferences?.getPreference("SMSHOPCARTAMOUNT").toString().toFloatOrNull() ?: 0F
            val openPay = util.preferences?.getPreference("SMSHOPCARTOPENPAY")
            cartDefault = util.gson.fromJson(smCard, PaymentCardModel::class.java)
            this@PaymentDeadlinesActivity.openPay =
                util.gson.fromJson(openPay, OpenPayResponse::class.java)
        } catch (_: Exception) {
        } finally {
            cartDefault?.let {
                binding.tbrShoppingCart.title = "${getString(R.string.card)} ${stringUtil.CardFormat(it.cardNumber)}"
            }
            if (amountTotal > 0F) {
                binding.lblAmount.text = String.format("$%.2f", amountTotal)
            }
        }
    }

    /**
     * Hides rows 2 to 5 first; grpDeadlines, the term-0 row, is never hidden here. Each term maps
     * to a fixed row, and terms other than 3, 6, 9 or 12 are ignored. Example: with a total of
     * 2500, a term of 3 with minimum 1000 shows grpDeadlines2, while a term of 6 with minimum 3000
     * leaves grpDeadlines3 hidden.
     */
    private fun loadDeadlines() {
        ltoPlay()
        binding.grpDeadlines2.visibility = View.GONE
        binding.grpDeadlines3.visibility = View.GONE
        binding.grpDeadlines4.visibility = View.GONE
        binding.grpDeadlines5.visibility = View.GONE

        openPay?.let { _ ->
            if (listOpenPayTerm.isNotEmpty()) {
                var hasDeadlines: Boolean = false
                listOpenPayTerm.forEach { term ->
                    val nMSI = term.term.toInt()

                    val currentGrp = when (nMSI) {
                        3 -> binding.grpDeadlines2
                        6 -> binding.grpDeadlines3
                        9 -> binding.grpDeadlines4
                        12 -> binding.grpDeadlines5
                        else -> null
                    }
                    currentGrp?.let {
                        if (amountTotal >= term.minimumAmount.toFloat()) {
                            it.visibility = View.VISIBLE
                            hasDeadlines = true
                        }
                    }
                }

                // No listed term fits the total, so term 0 is stored and the user is sent ahead as
                // if they had chosen it.
                if (!hasDeadlines) {
                    util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "0")
                    createRequestPayment(0)
                    skipStep = true
                    startActivity(Intent(this, PaymentCVVActivity::class.java))
                }
            } else {
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "0")
                createRequestPayment(0)
                skipStep = true
                startActivity(Intent(this, PaymentCVVActivity::class.java))
            }

            ltoPause()
        } ?: run {
            util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "0")
            createRequestPayment(0)
            skipStep = true
            ltoPause()
            startActivity(Intent(this, PaymentCVVActivity::class.java))
        }
        ltoPause()
    }

    /**
     * Each row clears the previous mark through reset, checks itself, re-enables Continue, and
     * stores its term in both the preference and the pay request.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.grpDeadlines -> {
                reset()
                binding.apply {
                    imgArrowCardDefault.setImageResource(R.drawable.ic_check_circle_24)
                    imgArrowCardDefault.setColorFilter(
                        binding.imgArrowCardDefault.context.getColor(R.color.StatusProcess)
                    )
                }
                binding.btnContinue.isEnabled = true
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "0")
                createRequestPayment(0)
            }
            R.id.grpDeadlines2 -> {
                reset()
                binding.apply {
                    imgArrowDeadlines2.setImageResource(R.drawable.ic_check_circle_24)
                    imgArrowDeadlines2.setColorFilter(
                        binding.imgArrowDeadlines2.context.getColor(R.color.StatusProcess)
                    )
                }
                binding.btnContinue.isEnabled = true
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "3")
                createRequestPayment(3)
            }
            R.id.grpDeadlines3 -> {
                reset()
                binding.apply {
                    imgArrowDeadlines3.setImageResource(R.drawable.ic_check_circle_24)
                    imgArrowDeadlines3.setColorFilter(
                        binding.imgArrowDeadlines3.context.getColor(R.color.StatusProcess)
                    )
                }
                binding.btnContinue.isEnabled = true
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "6")
                createRequestPayment(6)
            }
            R.id.grpDeadlines4 -> {
                reset()
                binding.apply {
                    imgArrowDeadlines4.setImageResource(R.drawable.ic_check_circle_24)
                    imgArrowDeadlines4.setColorFilter(
                        binding.imgArrowDeadlines4.context.getColor(R.color.StatusProcess)
                    )
                }
                binding.btnContinue.isEnabled = true
                createRequestPayment(9)
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "9")
            }
            R.id.grpDeadlines5 -> {
                reset()
                binding.apply {
                    imgArrowDeadlines5.setImageResource(R.drawable.ic_check_circle_24)
                    imgArrowDeadlines5.setColorFilter(
                        binding.imgArrowDeadlines5.context.getColor(R.color.StatusProcess)
                    )
                }
                binding.btnContinue.isEnabled = true
                util.preferences?.addPreference("SMSHOPCARTOPENPAYMSI", "12")
                createRequestPayment(12)
            }
        }
    }

    /**
     * Puts all five rows back to the arrow icon in orange and disables Continue; the calling
     * branch enables it again afterwards.
     */
    private fun reset() {
        binding.btnContinue.isEnabled = false
        binding.apply {
            imgArrowCardDefault.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
            imgArrowCardDefault.setColorFilter(
                binding.imgArrowCardDefault.context.getColor(R.color.orangeSM)
            )

            imgArrowDeadlines2.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
            imgArrowDeadlines2.setColorFilter(
                binding.imgArrowDeadlines2.context.getColor(R.color.orangeSM)
            )
            imgArrowDeadlines3.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
            imgArrowDeadlines3.setColorFilter(
                binding.imgArrowDeadlines3.context.getColor(R.color.orangeSM)
            )
            imgArrowDeadlines4.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
            imgArrowDeadlines4.setColorFilter(
                binding.imgArrowDeadlines4.context.getColor(R.color.orangeSM)
            )
            imgArrowDeadlines5.setImageResource(R.drawable.ic_keyboard_arrow_right_24)
            imgArrowDeadlines5.setColorFilter(
                binding.imgArrowDeadlines5.context.getColor(R.color.orangeSM)
            )
        }
    }

    /**
     * Reads the stored PayConceptRequest JSON, sets openPay.MSI on it and writes it back. If the
     * stored value is missing or cannot be parsed, the exception is swallowed and the preference
     * is left unchanged.
     */
    private fun createRequestPayment(msn: Int) {
        try {
            val paymentOpenPay = util.preferences?.getPreference("SMPAYMENTSEND")
            val payRequest = util.gson.fromJson(paymentOpenPay, PayConceptRequest::class.java)
            payRequest.openPay.MSI = msn
            util.preferences?.addPreference("SMPAYMENTSEND", util.gson.toJson(payRequest))
        } catch (_: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Only true after an automatic forward from loadDeadlines.
        if (skipStep) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Uses the first openPayDetail entry whose method is "CARD". Without one, or without openPay,
     * it skips the request and lets loadDeadlines apply term 0.
     */
    private fun findCustomizedOpenPayTerm() {
        ltoPlay()

        val openPaymentAllowed =
            openPay?.let { openPay -> openPay.openPayDetail?.firstOrNull { it.method == "CARD" } }
        if (openPay == null || openPaymentAllowed == null) {
            loadDeadlines()
            return
        }
        // Both values were null-checked just above.
        val request = FindCustomizedOpenPayTermRequest(
            openPay!!.idOpenPayConfig,
            openPaymentAllowed!!.idOpenpayMethod
        )
        lifecycleScope.launch {
            try {
                // The network call runs on the IO dispatcher; parsing and UI updates continue on
                // the main thread.
                val response = withContext(Dispatchers.IO) {
                    servicesWS.openPayServices().findCustomizedOpenPayTerm(request)
                }
                // The body is parsed before the status is checked, so an error code sent with a
                // non-OK status can still be shown.
                val bodyResponse = util.gson.fromJson(response.result, BaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (bodyResponse.code == ErrorCode.Successfull) {
                        val records = bodyResponse.records
                        val recordsJson = util.gson.toJson(records)
                        // records is serialized again and re-parsed as a typed array, because
                        // BaseResponse holds it untyped.
                        listOpenPayTerm =
                            util.gson.fromJson<Array<OpenPayTermResponse>>(
                                recordsJson,
                                Array<OpenPayTermResponse>::class.java
                            )
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(
                            bodyResponse.code,
                            bodyResponse.message
                        )
                    }
                } else {
                    // Prefers the server's own code and message; it falls back to a message built
                    // from the HTTP status only when no code is present.
                    if (bodyResponse.code?.isNotEmpty() == true) {
                        util.resolverMessage?.messageStatusCodeSM(
                            bodyResponse.code,
                            bodyResponse.message
                        )
                    } else {
                        util.resolverMessage?.messageStatusCode(response.status)
                    }
                }
            } catch (_: Exception) {
            } finally {
                // Runs on success, error and exception alike, so the screen always resolves. After
                // a failure the list is still empty, so term 0 is applied.
                loadDeadlines()
                ltoPause()
            }
        }
    }

    /**
     * Shows the loading overlay and starts its animation.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    /**
     * Stops the animation and hides the overlay.
     */
    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }
}
