/*
 * Creates an invoice by serializing a CreateInvoiceRequest with the shared Gson from Utilities and
 * POSTing it to the invoice create endpoint. The post runs on the IO dispatcher inside
 * runBlocking, so the caller waits for the server's ClientResponse. Any exception yields a freshly
 * constructed default ClientResponse instead.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.invoice

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.invoice.CreateInvoiceRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class InvoiceService (val context: Context) {

    var ktorClient : KtorClient = KtorClient(context)
    private var util : Utilities = Utilities(context)

    suspend fun createInvoice(dataRequest: CreateInvoiceRequest) : ClientResponse{

        val url = ktorClient.url("SMBASEURLSM", "/invoice/invoice/create")
        val request = util.gson.toJson(dataRequest)
        // This default is what comes back when post throws, so callers always get a response
        // object and never an exception from this method.
        var result = ClientResponse()

        runBlocking {
            try {
                val response = withContext(Dispatchers.IO) {
                    ktorClient.post(url = url, request!!)
                }
                result = response
            } catch (e: Exception) {
                // On failure the empty default response is returned
            }
        }

        return result
    }

}
