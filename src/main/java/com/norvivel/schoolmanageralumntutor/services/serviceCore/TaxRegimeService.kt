/*
 * Requests /sat/taxregime/1/200 from the base URL keyed SMBASEURLSERVICESCORE with one GET on the
 * IO dispatcher. It returns the client's response, or an empty ClientResponse if an exception is
 * thrown.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCore

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TaxRegimeService(val context: Context) {

    private var ktorClient: KtorClient = KtorClient(context)
    private var util: Utilities = Utilities(context)

    suspend fun getTaxRegime() : ClientResponse{
        val url = this.ktorClient.url("SMBASEURLSERVICESCORE","/sat/taxregime/1/200")
        var result = ClientResponse()
        // runBlocking holds the calling thread until the GET finishes, so result is set before the
        // return below.
        runBlocking {
            try {
                val response = withContext(Dispatchers.IO) {
                    ktorClient.get(url)
                }
                // Only reached when the GET returns without throwing.
                result = response
            } catch (e: Exception) {
                // On failure the empty default response is returned
            }
        }
        return result
    }
}
