/*
 * Fetches an OpenPay charge transaction by posting the Gson-serialized request to the sales
 * endpoint and returning the server's ClientResponse. It runs synchronously: the post runs on
 * Dispatchers.IO while the caller's thread waits. Any exception is caught, so callers receive a
 * default ClientResponse rather than an error.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.sale

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.sales.FindOpenPayTransactionRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class OpenPayTransactionService(val context: Context) {

    //KtorClient
    var ktorClient = KtorClient(context)
    //Metodos de utilerias
    private var util : Utilities = Utilities(context)
    /**
     * Metodo para buscar una transaccion de OpenPay
     *
     * */
    fun findOpenPayTransaction(dataRequest: FindOpenPayTransactionRequest) : ClientResponse {
        // KtorClient.url joins the SMBASEURLSM entry with this transaction-lookup path.
        val saleUrl = this.ktorClient.url("SMBASEURLSM","/sales/openpay/findchargetransact")
        val json = this.util.gson.toJson(dataRequest)
        // The default instance is what callers get whenever the post throws.
        var clientResponse = ClientResponse()
        // Blocks the calling thread until the withContext block below completes or fails.
        runBlocking {
            try {
                val response = withContext(Dispatchers.IO){
                    return@withContext this@OpenPayTransactionService.ktorClient.post(saleUrl, json!!)
                }
                // Overwrites the default only after a post that returned without an exception.
                clientResponse = response
            } catch (e: Exception) {
                //Ante un error se devuelve la respuesta vacia
            }
        }
        return clientResponse
    }
}
