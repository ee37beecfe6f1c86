package com.norvivel.schoolmanageralumntutor.ui.payment

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConcepHistorytAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListPaymentGroupAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentConfirmLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.finance.PaymentsBaseResponse
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Payment confirmation screen: sends the payment request in the
 * background and handles the outcome, including the 3D-secure redirects.
 */
class PaymentConfirmActivity : AppCompatActivity(), View.OnClickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    private lateinit var binding: PaymentConfirmLayoutBinding

    private var paymentCompleted =
        false //controla si se completo un pago o no

    private lateinit var util: Utilities

    private fun createPayment(payment: PayConceptRequest) {

        ltoPlay()
        // Blocks a second submission while the request runs; every outcome below leaves it
        // disabled.
        binding.btnContinue.isEnabled = false
        lifecycleScope.launch {
            try {
                // The network call runs off the main thread; the result is handled back on the
                // main thread, where the views are touched.
                val request = withContext(Dispatchers.IO) {
                    return@withContext sendPayment(this@PaymentConfirmActivity, payment)
                }
                // Parsed before the status check so both branches can read code and message; a
                // body that is not valid JSON throws here and ends in the catch block.
                val paymentResponse =
                    util.gson.fromJson(request.result, PaymentsBaseResponse::class.java)
                if (request.status == HttpStatusCode.OK) {
                    if (paymentResponse.code == "999") { //success
                        if (payment.openPay.use3d) {

                            /*El pago se realizo correctamente pero aun se esta
                            a la espera de que el usuario realice el 3d secure
                            */


                            if (paymentResponse.records.urlDownloadDocument == "" && paymentResponse.records.url3d == "") {
                                // Neither a document nor a 3D URL came back, so the payment is
                                // handled as finished.
                                redirectResponse(
                                    paymentResponse.records.urlDownloadDocument,
                                    paymentResponse.records.transactionId
                                )
                            } else {

                                // Both checks can pass, opening the document and the 3D page one
                                // after another.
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
                                    // Set before the 3D-secure redirect: the charge is already
                                    // accepted even though the user has not finished 3D secure
                                    // yet.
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
                        // Runs for every "999" outcome, including a pending 3D secure, so stored
                        // pay data is cleared once the server accepts the charge.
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
                    // A non-empty code means the server sent its own error body; otherwise only
                    // the HTTP status is reported.
                    if (paymentResponse?.code.isNullOrEmpty().not()) {

                        // Matched by literal English text from the server message, so any
                        // rewording of that text falls through to the generic message.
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
                // Pairs with ltoPlay and runs on success, server error or exception.
                ltoPause()
            }
        }
    }


}
