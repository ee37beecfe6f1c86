/*
 * Sends four account calls: login, token refresh, a password-recovery code request and a password
 * change. Each method builds its URL with ktorClient.url from the key "SMBASEURLSM" plus a fixed
 * path. It then passes the request body and a reference to the client's HTTP verb to smRequest,
 * which returns the ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.security

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.security.ChangePasswordRequest
import com.norvivel.schoolmanageralumntutor.services.request.security.GetCodeRecoveryPasswordRequest
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class SecurityService(val context: Context) {
    /**
     * One KtorClient is created per service instance from the given Context, and all four calls
     * share it.
     */
    private var ktorClient = KtorClient(context)


    suspend fun login(dataRequest: LoginRequest): ClientResponse {
        val url: String = ktorClient.url("SMBASEURLSM", "/security/user/login")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    /**
     * The refresh call takes the same LoginRequest type as login and posts it to its own path.
     */
    suspend fun refreshToken(dataRequest: LoginRequest): ClientResponse {
        val url: String = ktorClient.url("SMBASEURLSM", "/security/user/refreshtoken")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun recoveryPassword(dataRequest: GetCodeRecoveryPasswordRequest): ClientResponse {
        val url: String = ktorClient.url("SMBASEURLSM", "/security/passwordchangerequest/sendCode")
        return ktorClient.smRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun changePassword(dataRequest: ChangePasswordRequest): ClientResponse {
        val url: String =
            ktorClient.url("SMBASEURLSM", "/security/passwordchangerequest/changePasswordWhithCode")
        // This is the only call here that uses put; the other three use post.
        return ktorClient.smRequest(url, dataRequest, ktorClient::put)
    }


}
