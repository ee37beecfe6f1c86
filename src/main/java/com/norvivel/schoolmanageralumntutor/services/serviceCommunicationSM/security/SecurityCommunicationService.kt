/*
 * Sends user account calls to the communication service: login and createUser pass the client's
 * post function, while syncUser passes the put function with a UserRequest. Each method builds its
 * URL from the SMBASEURLCOMMUNICATION key and a fixed /security/user path, calls
 * addHeaderSMCommunication, then returns what smNodeRequest produces, using a KtorClient owned by
 * this service.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.security

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.comunication.user.UserRequest
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class SecurityCommunicationService (val context: Context) {

    private var ktorClient: KtorClient = KtorClient(context)

    suspend fun login(dataRequest: LoginRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/security/user/login")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::post
        )
    }

    suspend fun createUser(dataRequest: UserRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/security/user/create")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::post
        )
    }

    /**
     * Takes the same UserRequest type as createUser; only the sync path and the put verb
     * distinguish this call from a create.
     */
    suspend fun syncUser(dataRequest: UserRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/security/user/sync")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::put
        )
    }

}
