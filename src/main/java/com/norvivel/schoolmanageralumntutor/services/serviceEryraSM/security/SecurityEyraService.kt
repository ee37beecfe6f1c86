/*
 * Sends login, user-creation and user-sync requests. Each method builds a URL from the
 * "SMBASEURLEYRA" key plus its own path, calls addHeaderSMEyra on the shared client, then passes
 * the body and an HTTP verb function to smNodeRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceEryraSM.security

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.eyra.user.UserRequest
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class SecurityEyraService(val context: Context) {

    /**
     * Built once from the constructor's context and shared by all three methods.
     */
    private var ktorClient: KtorClient = KtorClient(context)

    suspend fun login(dataRequest: LoginRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLEYRA", "/security/user/login")
        // Called before smNodeRequest on every request, so the header step comes before the send.
        ktorClient.addHeaderSMEyra()
        return ktorClient.smNodeRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun createUser(dataRequest: UserRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLEYRA", "/security/user/create")
        ktorClient.addHeaderSMEyra()
        return ktorClient.smNodeRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun syncUser(dataRequest: UserRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLEYRA", "/security/user/sync")
        ktorClient.addHeaderSMEyra()
        // Sync passes put where login and create pass post; smNodeRequest receives the verb as a
        // function reference.
        return ktorClient.smNodeRequest(url, dataRequest, ktorClient::put)
    }
}
