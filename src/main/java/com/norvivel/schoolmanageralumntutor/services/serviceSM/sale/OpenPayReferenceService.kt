/*
 * Looks up an OpenPay payment reference by posting the request, serialized to JSON with Gson, to
 * the sales endpoint and returning the server's ClientResponse. The caller's thread waits while
 * the post runs on the IO dispatcher, and any exception yields an empty default response instead
 * of propagating.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.sale

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.sales.FindOpenPayReferenceRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class OpenPayReferenceService (val context : Context) {
    //KtorClient
    var ktorClient = KtorClient(context)
    //Metodos de utilerias
    private var util : Utilities = Utilities(context)
    /**
     * Metodo para buscar una referencia de openpay
     * */
    fun findOpenPayReference(dataRequest: FindOpenPayReferenceRequest) : ClientResponse {
        // The endpoint path is joined with the SMBASEURLSM entry through KtorClient.url.
        val saleUrl = this.ktorClient.url("SMBASEURLSM","/sales/openpaypaymentreference/find")
        val json = this.util.gson.toJson(dataRequest)
        // Starts as a default instance, so a failed post still returns a response.
        var clientResponse = ClientResponse()
        // runBlocking makes this method synchronous: the calling thread is blocked until the IO
        // post completes.
        runBlocking {
            try {
                val response = withContext(Dispatchers.IO){
                    return@withContext this@OpenPayReferenceService.ktorClient.post(saleUrl, json!!)
                }
                // Only reached when post returns normally; otherwise the default from above is
                // kept.
                clientResponse = response
            } catch (e: Exception) {
                //Ante un error se devuelve la respuesta vacia
            }
        }
        return clientResponse
    }
}
