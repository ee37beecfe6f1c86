package com.norvivel.schoolmanageralumntutor.services.serviceCore

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

class PaymentMethodService(val context: Context) {

    private var ktorClient: KtorClient = KtorClient(context)
    private var util: Utilities = Utilities(context)

    /**
     * Never throws: any exception from the request leaves the default ClientResponse as the
     * result.
     */
    suspend fun getPaymentMethod() : ClientResponse{
        val url = this.ktorClient.url("SMBASEURLSERVICESCORE","/sat/satpaymentmethod/1/200")
        var result = ClientResponse()
        // The request suspends on the IO dispatcher until it ends, so result is set before the
        // return below.
        run {
            try {
                val response = withContext(Dispatchers.IO) {
                    ktorClient.get(url)
                }
                result = response
            } catch (e: Exception) {
                // On failure the empty default response is returned
            }
        }
        return result
    }
}
