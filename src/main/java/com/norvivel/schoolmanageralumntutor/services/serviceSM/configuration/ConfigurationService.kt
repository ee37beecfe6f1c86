package com.norvivel.schoolmanageralumntutor.services.serviceSM.configuration

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.configuration.ConfigurationRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

class ConfigurationService(val context: Context) {
    internal var ktorClient: KtorClient = KtorClient(context)

    private var util: Utilities = Utilities(context)

    suspend fun findConfiguration(dataRequest: ConfigurationRequest): ClientResponse {
        val url: String = ktorClient.url("SMBASEURLSM", "/configuration/configuration/find")
        // The request is sent as a Gson JSON string, not as the object itself.
        val postData = util.gson.toJson(dataRequest)

        var result: ClientResponse = ClientResponse()

        // The calling coroutine suspends until the post finishes, without holding its thread;
        // withContext moves the network call onto the IO dispatcher.
        run {
            try {
                val response: ClientResponse = withContext(Dispatchers.IO) {
                    ktorClient.post(url, postData)
                }
                result = response
            } catch (e: Exception) {
                // On failure the empty ClientResponse is returned
            }
        }

        return result
    }
}
