/*
 * Wraps the comment endpoints of the communication service: counting, creating, finding and
 * deleting post comments. Each method resolves a URL from the "SMBASEURLCOMMUNICATION" key plus a
 * path and calls addHeaderSMCommunication on the service's single KtorClient. It then hands URL,
 * request object and an HTTP verb function to smNodeRequest, whose ClientResponse is returned
 * directly. Count, create and find use post. Delete uses the client's delete function and also
 * places the request's id in the path. Counting and finding share the same request type and differ
 * only in path.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.CreatePostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCommentaryRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class PostCommentaryService(
    val context: Context
) {

    /**
     * Shared by all four methods, so headers added in one call are applied on this same client
     * instance.
     */
    private var ktorClient: KtorClient = KtorClient(context)

    suspend fun findCountCommentary(dataRequest: FindPostCommentaryRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/commentary/count"
        )
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

    suspend fun create(dataRequest: CreatePostCommentaryRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/commentary/create"
        )
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

    suspend fun find(dataRequest: FindPostCommentaryRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/commentary/find"
        )
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

    suspend fun delete(dataRequest: DeletePostRequest): ClientResponse {
        // The id goes into the path as text, so a post with id 42 targets
        // "/post/commentary/delete/42".
        val endPoint = "/post/commentary/delete/${dataRequest.id}"
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            endPoint
        )
        ktorClient.addHeaderSMCommunication()
        // The full request object is still passed along with the delete verb, even though its id
        // is already in the URL.
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::delete)
    }

}
