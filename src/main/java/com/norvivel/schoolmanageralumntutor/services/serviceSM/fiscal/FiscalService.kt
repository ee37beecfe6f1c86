/*
 * Sends a tutor fiscal-data lookup and a fiscal-data update to the remote service as JSON. Each
 * method builds its URL from the "SMBASEURLSM" key and a path, and serialises the request with
 * Gson. It then runs the HTTP call on the IO dispatcher inside runBlocking and returns the
 * client's ClientResponse. Any exception leaves an empty default ClientResponse instead.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.fiscal

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.fiscal.UpdateFiscalDataRequest
import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class FiscalService constructor(
        val context: Context
) {

    /**
     * Shared by both methods for URL building and the HTTP calls.
     */
    var ktorClient = KtorClient(context)

    private var util: Utilities = Utilities(context)

    /**
     * Blocks the calling thread until the POST completes.
     */
    fun findFiscalTutorAlumn(dataRequest: FindFiscalDataTutorRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/alumn/tutor/findFiscalDataTutor")

        val request = util.gson.toJson(dataRequest)

        // Kept when the call throws, so failures come back as this default.
        var result = ClientResponse()

        runBlocking {
            try {
                val response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request!!)
                }
                result = response
            } catch (e: Exception) {
                // On failure the empty default response is returned
            }
        }

        return result

    }

    /**
     * Despite being a suspend function, the runBlocking inside still blocks the caller's thread
     * until the PUT completes.
     */
    suspend fun updateFiscalData(dataRequest: UpdateFiscalDataRequest): ClientResponse {

        val url = ktorClient.url("SMBASEURLSM", "/fiscal/fiscaldata/update")

        val request = util.gson.toJson(dataRequest)

        var result = ClientResponse()

        runBlocking {
            try {
                val response = withContext(Dispatchers.IO) {
                    ktorClient.put(url, request!!)
                }
                result = response
            } catch (e: Exception) {
                // On failure the empty default response is returned
            }
        }

        return result
    }
}
