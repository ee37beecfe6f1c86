package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentConfirmLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayCardRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.BanamexSessionResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.BanamexVerifyResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentConfirmActivity : AppCompatActivity(),
    View.OnClickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    //region variables globales
    private lateinit var util: Utilities
    private lateinit var binding: PaymentConfirmLayoutBinding
    private var isInvoice: Boolean = false

    private var methodPayment: String = ""
    private var cfdi: String = ""
    private var fiscalDataID: String = ""
    private var openPayMethodId: String = ""

    
    private var banamexOrderId: String   = ""
    
    private var banamexSuccessIndicator: String   = ""
    

    
    private var pendingPayStore: PayStoreRequest? = null
    private var pendingPayConcept: PayConceptRequest? = null
    

    //endregion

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
     * Copies a store payment into a concept-shaped request for the card checkout session. The SAT
     * fields are fixed card values: PUE, way code 04, T.CREDITO.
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
        // The button stays disabled until the checkout result comes back, and is re-enabled here
        // only if the session request fails.
        binding.btnContinue.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchBanamexSession(sessionRequest)
                }
                // response.result is a JSON string whose "Result" object holds the session data.
                // If that object is absent, this throws and is handled as a failure.
                val sessionData = util.gson.fromJson(
                    util.gson.fromJson(response.result, JsonObject::class.java)
                        .getAsJsonObject("Result").toString(),
                    BanamexSessionResponse::class.java
                )
                // The card number field carries the checkout order id into the later store
                // payment.
                storeRequest.openPay.cardNumber = sessionData.orderId
                // Only one pending payment is kept, so setting the store payment clears any
                // concept payment.
                pendingPayStore   = storeRequest
                pendingPayConcept = null
                banamexOrderId          = sessionData.orderId
                banamexSuccessIndicator = sessionData.successIndicator ?: ""
                // The checkout opens only when a URL is returned.
                if (sessionData.checkoutUrl.isNotEmpty()) openBanamexWebView(sessionData.checkoutUrl)
            } catch (ex: Exception) {
                util.resolverMessage?.messageStatusCodeSM(OpenPayResponse = ex.message.toString())
                binding.btnContinue.isEnabled = true
            } finally {
                // Stops the loading indicator on both success and failure.
                ltoPause()
            }
        }
    }

    
    /**
     * Starts from the saved SMPAYMENTSEND request and takes only the amounts, commission and
     * invoice data from oPayCard. The amounts are written into the saved request's openPay object
     * itself.
     */
    private fun createRequestPayment(oPayCard: PayConceptRequest, mSI: Boolean) {
        try {
            val existingPay = util.gson.fromJson(
                util.preferences?.getPreference("SMPAYMENTSEND"), PayConceptRequest::class.java
            )
            var openPayCard = OpenPayCardRequest()
            openPayCard = existingPay.openPay
            openPayCard.amount          = oPayCard.openPay.amount
            openPayCard.totalComission  = oPayCard.openPay.totalComission
            openPayCard.use3d           = oPayCard.openPay.use3d
            oPayCard.openPay            = openPayCard
            // Overrides the use3d value copied above, so mSI decides it.
            oPayCard.openPay.use3d      = mSI
            oPayCard.openPayPayMethodId     = existingPay.openPayPayMethodId
            oPayCard.satPaymentMethod       = existingPay.satPaymentMethod
            oPayCard.satPaymentWayCode      = existingPay.satPaymentWayCode
            oPayCard.satPaymentWayDescription = existingPay.satPaymentWayDescription
            oPayCard.isInvoice    = binding.toggleInvoice.isChecked
            oPayCard.useCFDI      = cfdi
            oPayCard.fiscalDataId = fiscalDataID
            oPayCard.exportation  = "01"
            // The device ANDROID_ID is stored in preferences before the payment is sent.
            val android_id = Settings.Secure.getString(
                this.contentResolver, Settings.Secure.ANDROID_ID
            )
            util.preferences?.addPreference("SMANDROIDID", android_id)

            
            createPayment(oPayCard)
            

        } catch (ex: Exception) {

        } finally {

        }
    }

    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 999: result of the Banamex checkout web view
        if (requestCode == 999) {
            // A missing intent or missing "success" extra counts as a failed checkout and lets the
            // user retry.
            if (data?.getBooleanExtra("success", false) == true) {
                verifyBanamexPayment("")
            } else {
                binding.btnContinue.isEnabled = true
            }
        }
    }
    

    
    private fun verifyBanamexPayment(orderID:String) {
        ltoPlay()
        lifecycleScope.launch {
            try {
                banamexOrderId = orderID;
                val response = withContext(Dispatchers.IO) {
                    fetchBanamexVerification()
                }
                val verifyData = util.gson.fromJson(response.result, BanamexVerifyResponse::class.java)
                // A missing result or status becomes "", which is treated as unconfirmed. The
                // comparison ignores case.
                val status     = verifyData.result?.status?.uppercase() ?: ""
                // The payment is created only after an HTTP OK and a SUCCESS or CAPTURED status.
                // Anything else leaves it pending and re-enables the button.
                if (response.status == HttpStatusCode.OK &&
                    (status == "SUCCESS" || status == "CAPTURED")
                ) {
                    // A pending store payment takes precedence over a pending concept payment
                    pendingPayStore?.let { createPaymentStore(it) } ?: pendingPayConcept?.let {
                        // Gives the concept payment the same card SAT values that were used for
                        // the checkout session.
                        it.isInvoice         = isInvoice()
                        it.useCFDI           = cfdi
                        it.fiscalDataId      = fiscalDataID
                        it.exportation       = "01"
                        it.satCoinCode       = "MXN"
                        it.satPaymentMethod  = "PUE"
                        it.satPaymentWayCode = "04"
                        it.openPayPayMethodId = getOpenPayMethodId()
                        createPayment(it)
                    }
                } else {
                    
                    util.resolverMessage?.messageApp("El pago aún no está confirmado")
                    binding.btnContinue.isEnabled = true
                }
            } catch (ex: Exception) {
                util.resolverMessage?.messageStatusCodeSM(OpenPayResponse = ex.message.toString())
                binding.btnContinue.isEnabled = true
            } finally {
                ltoPause()
            }
        }
    }
    

}
