/*
 * Sends requests for post categories to the communication service. Each method builds a URL from
 * the "SMBASEURLCOMMUNICATION" key and a path, and calls addHeaderSMCommunication on the shared
 * client. It then passes the URL, the request object and the client's post function to
 * smNodeRequest. Find and destinatary lookups differ only in path and request type, and both
 * return the ClientResponse unchanged.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryPostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost.FindCategoryReceiveRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class CategoryPostService(
    val context: Context
) {

    /**
     * One client is created per service instance from the given context, and every method of this
     * class reuses it.
     */
    private var ktorClient: KtorClient = KtorClient(context)

    suspend fun find(dataRequest: FindCategoryPostRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/category/find"
        )
        // Runs after the URL is built and before smNodeRequest, so the request goes out with these
        // headers set on the shared client.
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

    suspend fun findRecive(dataRequest: FindCategoryReceiveRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/category/destinatary"
        )
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

}
