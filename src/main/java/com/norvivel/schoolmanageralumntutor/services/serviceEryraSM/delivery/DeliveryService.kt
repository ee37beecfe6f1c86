/*
 * Sends delivery operations to the service under the SMBASEURLEYRA base URL, with one request type
 * per operation. Each method builds its URL, adds the Eyra header to the shared KtorClient, and
 * then hands the request and the matching HTTP verb function to smNodeRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceEryraSM.delivery

import android.content.Context

import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.CreateDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.DeleteDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.FindDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.UpdateDeliveryDistanceRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class DeliveryService(val context: Context) {
    /**
     * All four methods use this one client, and each sets the header again before its own request.
     */
    private var ktorClient = KtorClient(context)

    suspend fun find(dataRequest: FindDeliveryRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLEYRA", "/delivery/deliveryalumn/find")
        ktorClient.addHeaderSMEyra()
        // Find sends its criteria with POST rather than GET, passed as ktorClient::post.
        return ktorClient.smNodeRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun create(dataRequest: CreateDeliveryRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLEYRA", "/delivery/delivery/create")
        ktorClient.addHeaderSMEyra()
        return ktorClient.smNodeRequest(url, dataRequest, ktorClient::post)
    }

    suspend fun delete(dataRequest: DeleteDeliveryRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLEYRA", "/delivery/delivery/delete")
        ktorClient.addHeaderSMEyra()
        // Delete passes ktorClient::delete, so smNodeRequest sends the DELETE verb with this
        // request.
        return ktorClient.smNodeRequest(url, dataRequest, ktorClient::delete)
    }

    suspend fun distance(dataRequest: UpdateDeliveryDistanceRequest): ClientResponse {
        val url = ktorClient.url("SMBASEURLEYRA", "/delivery/delivery/distance")
        ktorClient.addHeaderSMEyra()
        // The distance update is sent with the PUT verb.
        return ktorClient.smNodeRequest(url, dataRequest, ktorClient::put)
    }
}
