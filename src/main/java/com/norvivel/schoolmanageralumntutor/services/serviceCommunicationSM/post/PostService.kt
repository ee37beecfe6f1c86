/*
 * Wraps the post endpoints of the communication service: each suspend method resolves a URL from
 * the SMBASEURLCOMMUNICATION key plus a fixed path, calls addHeaderSMCommunication on the class's
 * own KtorClient, then hands the request object to smNodeRequest with a reference to one of the
 * client's HTTP verb functions and returns the resulting ClientResponse. All methods share the
 * single KtorClient built from the Context at construction. Every method passes the client's post
 * function except delete, which passes the client's delete function and also puts the post id into
 * the path.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.CreatePostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.DeletePostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostCountDetailRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindSendPostRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.PostConfirmReadRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class PostService(val context: Context){

    /**
     * Created once per service from the given Context and reused by every method; it is declared
     * var, but nothing in this class reassigns it.
     */
    private var ktorClient: KtorClient = KtorClient(context)

    suspend fun findCountDetail(dataRequest: FindPostCountDetailRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/post/post/count")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::post
        )
    }

    suspend fun create(dataRequest: CreatePostRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/post/post/create")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::post
        )
    }

    suspend fun find(dataRequest: FindPostRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/post/post/find")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::post
        )
    }

    /**
     * Unlike the other lookups, this one targets the postsend path instead of the post path.
     */
    suspend fun findDestinatary(dataRequest: FindSendPostRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/post/postsend/find")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::post
        )
    }

    suspend fun delete(dataRequest: DeletePostRequest): ClientResponse{
        // The id is read from the request and placed in the path, so an id of 7 gives
        // /post/post/delete/7, while the whole request is still passed as the body to the delete
        // function.
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/post/post/delete/${dataRequest.id}")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::delete
        )
    }

    suspend fun confirm(dataRequest: PostConfirmReadRequest): ClientResponse{
        val url = ktorClient.url("SMBASEURLCOMMUNICATION", "/post/post/confirm")
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(
            url = url,
            body = dataRequest,
            client = ktorClient::post
        )
    }

}
