/*
 * Calls the mood endpoints of the communication service to set a mood on a post, count moods and
 * find them. Every method follows the same steps on one KtorClient built from the context. It
 * resolves the URL from "SMBASEURLCOMMUNICATION" plus a path, adds the communication headers, then
 * runs smNodeRequest with the client's post function and returns its ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post

import android.content.Context
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostMoodRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.SetMoodRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class PostMoodService(
    val context: Context
) {

    private var ktorClient: KtorClient = KtorClient(context)

    suspend fun setMood(dataRequest: SetMoodRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/mood/setmood"
        )
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

    /**
     * Takes the same SetMoodRequest type as setMood, so the body sent for counting has the same
     * shape as the one used to set a mood.
     */
    suspend fun findCountMood(dataRequest: SetMoodRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/mood/count"
        )
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

    suspend fun find(dataRequest: FindPostMoodRequest): ClientResponse {
        val urlGet = ktorClient.url(
            "SMBASEURLCOMMUNICATION",
            "/post/mood/find"
        )
        ktorClient.addHeaderSMCommunication()
        return ktorClient.smNodeRequest(urlGet, dataRequest, ktorClient::post)
    }

}
