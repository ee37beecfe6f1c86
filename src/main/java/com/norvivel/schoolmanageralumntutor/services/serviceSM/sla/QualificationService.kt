/*
 * Rates a support ticket by sending a QualificationSupportTicketRequest to the sla create
 * endpoint. The request is turned into JSON with the gson from Utilities and posted directly, not
 * through smRequest. The post runs on Dispatchers.IO, and an Exception from it is swallowed. In
 * that case the caller gets a newly constructed ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.serviceSM.sla

import android.content.Context
import com.norvivel.schoolmanageralumntutor.infraestructure.Utilities
import com.norvivel.schoolmanageralumntutor.services.client.KtorClient
import com.norvivel.schoolmanageralumntutor.services.request.sla.QualificationSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class QualificationService(val context: Context) {

    private var ktorClient = KtorClient(context)
    private var util = Utilities(context)

    suspend fun qualificationTicket(dataRequest: QualificationSupportTicketRequest): ClientResponse {
        val url: String = ktorClient.url("SMBASEURLSM", "/sla/qualificationticket/create")
        // The body is serialized here, so post receives a JSON string rather than the request
        // object.
        val data = util.gson.toJson(dataRequest)
        var response = ClientResponse()

        // The caller suspends here until the post on the IO dispatcher finishes or fails.
        coroutineScope {
            try {
                // withContext moves the network post off the caller's dispatcher, and its result
                // replaces the default response only on success.
                response = withContext(Dispatchers.IO) {
                    ktorClient.post(url, data!!)
                }
            } catch (e: Exception) {
                // a failed request keeps the empty response
            }
        }
        return response
    }

}
