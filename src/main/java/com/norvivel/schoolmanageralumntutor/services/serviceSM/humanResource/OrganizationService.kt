/*
 * Fetches the organizational tree from the server by POSTing to the findmobile endpoint under the
 * SMBASEURLSM base URL. The body is a JSON-serialized empty string. The call runs on the IO
 * dispatcher inside runBlocking, so the calling thread waits for it to finish. Any exception
 * leaves the default ClientResponse as the result.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.humanResource

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class OrganizationService (val context: Context) {

    var ktorClient : KtorClient = KtorClient(context)
    private var util : Utilities = Utilities(context)

    suspend fun find() : ClientResponse{

        val url = ktorClient.url("SMBASEURLSM", "/humanresources/organizationaltree/findmobile")
        val request = util.gson.toJson("")
        var result = ClientResponse()

        // runBlocking holds the calling thread until the post completes, even though find is
        // itself a suspend function.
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
