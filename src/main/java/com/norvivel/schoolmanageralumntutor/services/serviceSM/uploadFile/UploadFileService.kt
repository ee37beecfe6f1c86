/*
 * Serializes photo upload requests to JSON with the Gson instance from Utilities and sends them
 * through KtorClient, using POST to create and PUT to update, on paths under the SMBASEURLSM base.
 * Each call runs on the IO dispatcher, and any exception yields a default ClientResponse instead
 * of propagating.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.uploadFile

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.uploadFile.CreateUploadFileRequest
import com.norvivel.schoolmanageralumntutor.services.request.uploadFile.UpdateUploadFileRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class UploadFileService(val context: Context) {
    /**
     * One client, built from the same Context, serves both methods.
     */
    var ktorClient: KtorClient = KtorClient(context)
    private var util = Utilities(context)

    suspend fun createUploadPhoto(dataRequest: CreateUploadFileRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/uploadfile/uploadphoto/create")
        val request = util.gson.toJson(dataRequest)

        // Kept as is when the request throws, so callers get a freshly constructed ClientResponse
        // instead of an exception.
        var result = ClientResponse()
        coroutineScope {
            try {
                result = withContext(Dispatchers.IO) {
                    ktorClient.post(url, request!!)
                }

            }catch (e : Exception){
                // On failure the empty response is returned
            }
        }
        return result

    }

    suspend fun updateUploadPhoto(dataRequest: UpdateUploadFileRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLSM", "/uploadfile/uploadphoto/update")
        val request = util.gson.toJson(dataRequest)

        var result = ClientResponse()
        coroutineScope {
            try {
                result = withContext(Dispatchers.IO) {
                    // Same flow as creation, but the JSON goes out as a PUT to the update path.
                    ktorClient.put(url, request!!)
                }

            }catch (e : Exception){
                // On failure the empty response is returned
            }
        }
        return result

    }
}
