/*
 * On create and on each swipe-to-refresh, findOpenPayTransaction shows the loader and fetches the
 * user's transactions off the main thread. It then maps them to adapter rows and sets a new
 * adapter. Errors are passed to util.resolverMessage. The loader and refresh spinner are cleared
 * in finally, whatever the outcome.
 */
package com.norvivel.schoolmanageralumntutor.ui.paymentTransaction

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentReference.ListPaymentTransactionAdapter
import com.norvivel.schoolmanageralumntutor.databinding.PaymentTransactionLayoutBinding
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.error.ErrorCode
import com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference.PaymentTransactionAdapterModel
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest
import com.norvivel.schoolmanageralumntutor.services.request.sales.FindOpenPayTransactionRequest
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.response.sales.OpenPayTransactionResponse
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Lists the card charges (OpenPay transactions) of the signed-in user, started from the
 * transactions card of PaymentReferenceActivity.
 */
class PaymentTransactionActivity : AppCompatActivity(), ListPaymentTransactionAdapter.OnItemCLickListener {

    private lateinit var binding: PaymentTransactionLayoutBinding
    private lateinit var util: Utilities
    val servicesWS = ServicesWS(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PaymentTransactionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // util must exist before findOpenPayTransaction runs, because that method reads
        // preferences, Gson and the date formatter through it.
        util = Utilities(binding.root.context)
        util.hasNavigationBar(binding.root)
        binding.tbrAppBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.swipeRefresh.setColorSchemeResources(R.color.swipeRefreshColor)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.white)
        binding.swipeRefresh.setOnRefreshListener {
            findOpenPayTransaction()
        }

        findOpenPayTransaction()
    }

    private fun findOpenPayTransaction() {
        ltoPlay()
        // toString() turns a missing id or a missing preferences object into the text "null", so
        // the request is still sent.
        val userId = util.preferences?.getPreference("SMUSERACCESSID").toString()
        val request = FindOpenPayTransactionRequest(userId, PaginationRequest())

        lifecycleScope.launch {
            try {
                // Only the call runs on Dispatchers.IO. The code after it resumes on
                // lifecycleScope's main thread, where views may be touched.
                val response = withContext(Dispatchers.IO) {
                    servicesWS.openPayTransactionServices().findOpenPayTransaction(request)
                }
                val baseResponse = util.gson.fromJson(response.result, BaseResponse::class.java)

                // Rows are built only when the HTTP status is OK and the service code is
                // Successfull.
                if (response.status == HttpStatusCode.OK && baseResponse.code == ErrorCode.Successfull) {
                    // records is serialized and parsed again to turn its untyped JSON form into
                    // OpenPayTransactionResponse objects.
                    val strJson = util.gson.toJson(baseResponse.records)
                    val transactions = util.gson.fromJson(strJson, Array<OpenPayTransactionResponse>::class.java)
                    val listModel = transactions.map {
                        // The amount gets a "$" prefix with no number formatting, so 150.5 shows
                        // as "$150.5".
                        PaymentTransactionAdapterModel(
                            it.method,
                            it.typeCard,
                            "$" + it.amount,
                            it.transactionId,
                            it.errorMessage,
                            util.dateTimeFormatWS.dateTimeStringNotFormat(it.operationDate, true),
                            it.status
                        )
                    }
                    // A fresh layout manager and adapter replace the previous list on every load.
                    binding.rvList.layoutManager = LinearLayoutManager(this@PaymentTransactionActivity)
                    binding.rvList.adapter = ListPaymentTransactionAdapter(listModel, this@PaymentTransactionActivity)
                } else if (baseResponse.code.isNullOrEmpty()) {
                    util.resolverMessage?.messageStatusCode(response.status)
                } else {
                    util.resolverMessage?.messageStatusCodeSM(baseResponse.code, baseResponse.message)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that leaving the screen stops the coroutine instead
                // of showing an error.
                if (e is CancellationException) throw e
                util.resolverMessage?.messageStatusCodeSM()
            } finally {
                // Runs after success, error or cancellation, so the refresh spinner and loader are
                // cleared after every call.
                binding.swipeRefresh.isRefreshing = false
                ltoPause()
            }
        }
    }

    /**
     * Shows the loader and starts its animation. ltoPause undoes both steps.
     */
    private fun ltoPlay() {
        binding.includeLoad.lteLoad.playAnimation()
        binding.includeLoad.load.visibility = View.VISIBLE
    }

    private fun ltoPause() {
        binding.includeLoad.lteLoad.pauseAnimation()
        binding.includeLoad.load.visibility = View.GONE
    }

    override fun onItemClick(v: View, position: Int, data: PaymentTransactionAdapterModel) {
    }
}
