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
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.finance.PaymentsBaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.fiscal.FiscalDataResponse
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentConfirmActivity : AppCompatActivity(),
    View.OnClickListener,
    ListItemConceptAdapter.OnItemCLickListener,
    ListPaymentGroupAdapter.OnItemCLickListener,
    ListItemConcepHistorytAdapter.OnItemCLickListener {

    private lateinit var binding: PaymentConfirmLayoutBinding

    private var paymentCompleted: Boolean = false

    private lateinit var util: Utilities

    private var fiscalData: MutableList<FiscalDataResponse> = arrayListOf()

    private var alumnID: String = ""
    private var tutorID: String = ""

    private fun findFiscalData(){
        ltoPlay()

        val fields = mutableListOf("")
        // A single page of up to 1000 records, so any records past that are never fetched.
        val pagination = PaginationRequest(
            currentPage = "1", pageSize = "1000", fields = fields
        )
        val request = FindFiscalDataTutorRequest(
            alumnID = alumnID,
            tutorID = tutorID,
            pagination = pagination
        )

        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO){ requestFiscalData(request) }
                val responseBase =  util.gson.fromJson(response.result, BaseResponse::class.java)
                // The list is only filled when HTTP is 200 and the body code is "999". Any other
                // result leaves it unchanged.
                if(response.status == HttpStatusCode.OK && responseBase.code == "999"){
                    // Records come back untyped, so they are written back to JSON and parsed again
                    // as an array to get typed FiscalDataResponse items.
                    val records = util.gson.toJson(responseBase.records)
                    // addAll appends, so running this lookup again adds the same records a second
                    // time unless the list is cleared first.
                    fiscalData.addAll(util.gson.fromJson(records, Array<FiscalDataResponse>::class.java))
                    loadDataFiscal()
                }
            }catch (e: Exception){}finally {
                // Runs on success, on a non-matching result and on an exception, so the indicator
                // always stops.
                ltoPause()
            }
        }
    }

    private fun createPaymentStore(payStoreRequest: PayStoreRequest) {
        ltoPlay()
        binding.btnContinue.isEnabled = false
        lifecycleScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    requestPayStore(this@PaymentConfirmActivity, payStoreRequest)
                }
                val responseData =
                    util.gson.fromJson(response.result, PaymentsBaseResponse::class.java)
                if (response.status == HttpStatusCode.OK) {
                    if (responseData.code == "999") {
                        if (payStoreRequest.openPay.use3d) {
                            // When neither a document URL nor a 3D URL comes back, this branch
                            // behaves like the branch without 3D.
                            if (responseData.records.urlDownloadDocument == "" && responseData.records.url3d == "") {
                                redirectResponse(
                                    responseData.records.urlDownloadDocument, responseData.records.transactionId
                                )
                            } else {
                                // Both checks are independent: with both URLs set, the PDF viewer
                                // and the 3D page are each started.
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
                                    // Set before leaving for the 3D page, so the flag is already
                                    // true when the activity resumes.
                                    paymentCompleted = true
                                    redirectWeb(responseData.records.url3d)
                                }
                            }
                        } else {
                            redirectResponse(
                                responseData.records.urlDownloadDocument, responseData.records.transactionId
                            )
                        }
                        // Saved pay data is cleared only after a "999" result, so failed attempts
                        // keep it.
                        util.preferences?.removePayData()
                    } else {
                        util.resolverMessage?.messageStatusCodeSM(responseData.code, responseData.message)
                        binding.btnContinue.isEnabled = false
                    }
                } else {
                    // A body without a code falls back to the HTTP status message.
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

}
