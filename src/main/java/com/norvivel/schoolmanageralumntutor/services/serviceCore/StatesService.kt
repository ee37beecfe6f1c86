package com.norvivel.schoolmanageralumntutor.services.serviceCore

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class StatesService(val context: Context) {

    private var ktorClient: KtorClient = KtorClient(context)
    private var util: Utilities = Utilities(context)

    /**
     * Never throws; a failed request yields the default ClientResponse instead.
     */
    suspend fun getStates() : ClientResponse{
        val url = this.ktorClient.url("SMBASEURLSERVICESCORE","/sat/satstates/1/1000")
        var result = ClientResponse()
        runBlocking {
            try {
                // The request runs on the IO dispatcher while runBlocking keeps the caller waiting
                // for it to finish.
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
