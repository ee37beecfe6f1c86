/*
 * Passes a FindMobileMessageRequest to findMessageTicket on the activity's ticket services and
 * returns the ClientResponse; callers must run invoke inside a coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import com.norvivel.schoolmanageralumntutor.services.request.sla.FindMobileMessageRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class LoadMessagesForTicketCall(private val activity: TicketMessengerActivity, private val request: FindMobileMessageRequest) {

    suspend operator fun invoke(): ClientResponse {
        // The service is fetched from servicesWS on each call.
        val ticketServices = activity.servicesWS.ticketServices()
        return ticketServices.findMessageTicket(request)
    }

}
