/*
 * Requests /sat/satstates/1/1000 from the base URL keyed SMBASEURLSERVICESCORE with one GET on the
 * IO dispatcher. It returns the client's response, or an empty ClientResponse when any exception
 * is thrown.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCore

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class StatesService(val context: Context) {

    private var ktorClient: KtorClient = KtorClient(context)
    private var util: Utilities = Utilities(context)

    suspend fun getStates() : ClientResponse{
        val url = this.ktorClient.url("SMBASEURLSERVICESCORE","/sat/satstates/1/1000")
        // Stays the empty default unless the GET returns, so a failed call still yields a non-null
        // response.
        var result = ClientResponse()
        // coroutineScope returns only once its block finishes, so the return below sees any
        // response assigned inside it.
        coroutineScope {
            try {
                // The request runs on the IO dispatcher while the caller suspends until it
                // finishes.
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
