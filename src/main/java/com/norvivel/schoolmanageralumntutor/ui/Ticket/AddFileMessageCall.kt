/*
 * Sends an AddMessageFileRequest through the ticket services' addMessageTicket and returns its
 * ClientResponse; callers construct it with the activity and request, then invoke it from a
 * coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import com.norvivel.schoolmanageralumntutor.services.request.sla.AddMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class AddFileMessageCall(private val activity: TicketMessengerActivity, private val addMessage: AddMessageFileRequest) {

    suspend operator fun invoke(): ClientResponse {
        // The service is fetched from servicesWS on every invocation rather than kept in a field.
        val ticketService = activity.servicesWS.ticketServices()
        return ticketService.addMessageTicket(addMessage)
    }

}
