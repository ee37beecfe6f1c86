/*
 * Sends OpenPay-related queries to the backend and hands back the server's reply. Each method
 * turns its request object into JSON with the shared gson instance and builds a URL from the
 * "SMBASEURLSM" key plus an endpoint path. It then posts through the one shared KtorClient on the
 * IO dispatcher inside runBlocking, so the calling thread waits for the reply. Any exception
 * leaves the default ClientResponse in place, so callers get a response object even on failure.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.sale

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayConfigRequest
import com.norvivel.schoolmanageralumntutor.services.request.openpay.OpenPayGatewayRequest
import com.norvivel.schoolmanageralumntutor.services.request.sales.FindCustomizedOpenPayTermRequest
import com.norvivel.schoolmanageralumntutor.services.request.sales.FindOpenPayMethodRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class OpenPayService(val context: Context) {
    /**
     * Internal and mutable, so code in the same module can replace the client that all four
     * methods post through.
     */
    internal var ktorClient = KtorClient(context)
    private var util = Utilities(context)

    fun findOpenPay(dataRequest: OpenPayConfigRequest):ClientResponse{
        val url = ktorClient.url("SMBASEURLSM", "/sales/openpay/findconfig")
        // The !! on the post below throws if this JSON string is null, but that exception is
        // caught like any other post failure.
        val requestParams = util.gson.toJson(dataRequest)
        var response = ClientResponse()
        // runBlocking waits until withContext finishes the post on the IO pool, which keeps this
        // method synchronous for its caller.
        runBlocking {
            try {
                response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, requestParams!!)
                }
            }
            // On failure the empty response is returned
            catch (e:Exception){}
        }
        return response
    }

    /**
     * Although declared suspend, it still wraps the post in runBlocking, so it blocks the calling
     * thread like the non-suspend methods.
     */
    suspend fun findOpenPayMethod(dataRequest: FindOpenPayMethodRequest):ClientResponse{
        val url = ktorClient.url("SMBASEURLSM", "/sales/openpay/paymentmethod")
        val requestParams = util.gson.toJson(dataRequest)
        var response = ClientResponse()
        runBlocking {
            try {
                response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, requestParams!!)
                }
            }
            // On failure the empty response is returned
            catch (e:Exception){}
        }
        return response
    }

    suspend fun findCustomizedOpenPayTerm(dataRequest: FindCustomizedOpenPayTermRequest):ClientResponse{
        // This endpoint sits under "openpayterm", not "openpay" like the other three.
        val url = ktorClient.url("SMBASEURLSM", "/sales/openpayterm/findcustomized")
        val requestParams = util.gson.toJson(dataRequest)
        var response = ClientResponse()
        runBlocking {
            try {
                response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, requestParams!!)
                }
            }
            // On failure the empty response is returned
            catch (e:Exception){}
        }
        return response
    }

    fun findGateway(dataRequest: OpenPayGatewayRequest):ClientResponse{
        val url = ktorClient.url("SMBASEURLSM", "/sales/openpay/gateway")
        val requestParams = util.gson.toJson(dataRequest)
        var response = ClientResponse()
        runBlocking {
            try {
                response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, requestParams!!)
                }
            }
            // On failure the empty response is returned
            catch (e:Exception){}
        }
        return response
    }
}
