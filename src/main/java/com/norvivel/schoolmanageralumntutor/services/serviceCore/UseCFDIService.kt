/*
 * Fetches the resource at /sat/usecfdi/1/200 under the base URL keyed SMBASEURLSERVICESCORE
 * through KtorClient. If the request throws, it returns a default ClientResponse instead.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCore

import android.content.Context

import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class UseCFDIService(val context: Context) {

    var ktorClient = KtorClient(context)
    private var util = Utilities(context)

    suspend fun getUseCfdi(): ClientResponse {
        val url = ktorClient.url("SMBASEURLSERVICESCORE", "/sat/usecfdi/1/200")
        // This default is returned unchanged when the GET throws, so callers get a response object
        // rather than an exception.
        var result = ClientResponse()

        runBlocking {
            try {
                // The GET runs on the IO dispatcher inside runBlocking, so control reaches the
                // return only after the request has finished or failed.
                result = withContext(Dispatchers.IO) { ktorClient.get(url = url) }
            } catch (e: Exception) {
                // On failure the empty response is returned
            }
        }
        return result
    }

}
