package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentConfirmLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentConceptHistoryAdapterModel
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept.PaymentGroupAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayCardRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.BanamexSessionResponse
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.web.WebPaymentActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentConfirmActivity : AppCompatActivity(), View.OnClickListener, ListItemConceptAdapter.OnItemCLickListener, ListPaymentGroupAdapter.OnItemCLickListener, ListItemConcepHistorytAdapter.OnItemCLickListener {

    private lateinit var binding: PaymentConfirmLayoutBinding
    /**
     * Maps a payment group ID to whether that group is collapsed.
     */
    private val adapterGroupCollapse = hashMapOf<String, Boolean>()
    private var cfdi: String = ""
    private var isStore: Boolean = false
    private var totalFee: Double = 0.0
    private var total: Double = 0.0
    private var country: String = ""
    private var state: String = ""
    private var holder: String = ""
    private var month: String = ""
    private var year: String = ""
    private var keyId: String = ""
    private var fiscalDataID: String = ""
    private lateinit var util: Utilities
    private var paymentCompleted = false
    private var pendingPayConcept: PayConceptRequest? = null
    var banamexOrderId: String = ""
    private var banamexSuccessIndicator: String = ""
    private lateinit var webPaymentLauncher: ActivityResultLauncher<Intent>

    private fun createBanamexSession(createPay: PayConceptRequest) {
        ltoPlay()
        binding.btnContinue.isEnabled = false

        lifecycleScope.launch {
            try {
                // The call runs on the IO dispatcher, and the rest of the block resumes on the
                // main thread, where the views and `webPaymentLauncher` are touched.
                val response = withContext(Dispatchers.IO) { banamexSessionResponse(this@PaymentConfirmActivity, createPay) } as ClientResponse
                val jObject = util.gson.fromJson(response.result, JsonObject::class.java)
                val apiObject = util.gson.fromJson(jObject.getAsJsonObject("Result").toString(), BanamexSessionResponse::class.java)

                if (response.status == HttpStatusCode.OK) {
                    // The request and session values are kept only on an OK response, so they
                    // describe the session whose checkout page is opened next.
                    pendingPayConcept = createPay
                    banamexOrderId = apiObject.orderId
                    // A null indicator becomes "", so the extra passed to `WebPaymentActivity` is
                    // never null.
                    banamexSuccessIndicator = apiObject.successIndicator ?: ""
                    val checkoutUrl = apiObject.checkoutUrl
                    // An empty checkout URL opens nothing; the session values stay stored and the
                    // loader is still hidden.
                    if (checkoutUrl != "") {
                        openBanamexWebView(checkoutUrl)
                    }
                } else {
                    util.resolverMessage?.messageStatusCode(response.status)
                }

            } catch (e: Exception) {
                util.resolverMessage?.messageStatusCodeSM(message = e.message.toString())
            } finally {
                // The loader is hidden on every outcome (OK, error status, or exception), but
                // `btnContinue` is not re-enabled here.
                ltoPause()
            }
        }
    }

    private fun openBanamexWebView(url: String) {
        val intent = Intent(this@PaymentConfirmActivity, WebPaymentActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isBanamex", true)
        intent.putExtra("successIndicator", banamexSuccessIndicator)
        webPaymentLauncher.launch(intent)
    }

    private fun createRequestPayStore(request: PayStoreRequest, use3D: Boolean) {
        try {
            val payStoreStr = util.preferences?.getPreference("SMPAYMENTSEND")
            // If the preference is missing or cannot be parsed, the exception is swallowed below
            // and `createPaymentStore` is never called.
            val payStore: PayStoreRequest = util.gson.fromJson(payStoreStr, PayStoreRequest::class.java)

            // The stored payment supplies the card data; amounts come from the current request
            var obj1 = OpenPayCardRequest()
            // The freshly created instance is discarded; the stored `openPay` object itself is
            // modified and attached to the request.
            obj1 = payStore.openPay
            obj1.amount = request.openPay.amount
            obj1.totalComission = request.openPay.totalComission
            obj1.use3d = request.openPay.use3d
            request.openPay = obj1
            // The `use3D` argument overrides the flag copied from the request just above.
            request.openPay.use3d = use3D

            request.openPayPayMethodId = payStore.openPayPayMethodId
            request.satPaymentMethod = payStore.satPaymentMethod
            request.satPaymentWayCode = payStore.satPaymentWayCode
            request.satPaymentWayDescription = payStore.satPaymentWayDescription

            request.isInvoice = binding.toggleInvoice.isChecked
            request.useCFDI = cfdi
            // Currency and exportation code are fixed values, not taken from the stored payment.
            request.satCoinCode = "MXN"
            request.fiscalDataId = fiscalDataID
            request.exportation = "01"
            // The device ID is saved before `createPaymentStore`, so it is already in preferences
            // when that call runs.
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            util.preferences?.addPreference("SMANDROIDID", deviceId)
            createPaymentStore(request)
        } catch (ex: Exception) {
        }
    }

    /**
     * Only after `paymentCompleted` is set does returning to this screen clear the pay data and
     * replace it with `NavigationActivity`, finishing this activity so it cannot be reached with
     * Back.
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
     * The reference URL and transaction ID go to the response screen; `goToResponse` passes only
     * an order ID instead.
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

    private fun redirectWeb(url: String) {
        val intent = Intent(
            this@PaymentConfirmActivity,
            WebPaymentActivity::class.java
        )
        intent.putExtra("SMWEBVIEWURL", url)
        startActivity(intent)
    }

    /**
     * Shows the loading overlay; paired with `ltoPause`, which hides it.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    override fun onClick(v: View?) {
    }

    override fun onItemStoreClick(v: View, position: Int, obj: PaymentGroupAdapterModel) {
    }

    override fun onItemQrClic(
        v: View,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemSeeBreakdownClick(
        v: View,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemInvoiceClick(
        v: View,
        position: Int,
        obj: PaymentConceptHistoryAdapterModel
    ) {
    }

    override fun onItemSelectQuantity(v: View, position: Int, obj: PaymentConceptAdapterModel) {
        TODO("Not yet implemented")
    }

    override fun onItemCouponClick(v: View, position: Int, obj: PaymentGroupAdapterModel) {
    }

    override fun onItemClick(v: View, position: Int) {
    }

    override fun onItemGrpParentClick(v: View, position: Int, obj: PaymentGroupAdapterModel) {
        // Either branch ends with the group's latest collapse state stored under its ID; a
        // repeated ID overwrites the old value.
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
