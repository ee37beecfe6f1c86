/*
 * Sends a FindConfigurationInstitutionRequest by POST to the configuration institution find path
 * and returns the resulting ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.configuration

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import unnamed.FindConfigurationInstitutionRequest

class ConfigurationInstitutionService(val context: Context) {
    /**
     * Each service instance builds its own KtorClient from the given context.
     */
    private var ktorClient: KtorClient = KtorClient(context)
    suspend fun find(dataRequest: FindConfigurationInstitutionRequest) : ClientResponse {
        // smRequest receives the post method as a function reference, along with the request
        // object.
        return ktorClient.smRequest(
            url = ktorClient.url("SMBASEURLSM", "/configuration/configurationinstitution/find"),
            requestData = dataRequest,
            method = ktorClient::post
        )
    }
}
