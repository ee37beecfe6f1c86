/*
 * Posts an AddMessageFileRequest through addMessageTicket, the same request type and service
 * method the file-message call uses, and returns the ClientResponse unchanged.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import com.norvivel.schoolmanageralumntutor.services.request.sla.AddMessageFileRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class AddMessageCall(private val activity: TicketMessengerActivity, private val addMessage: AddMessageFileRequest) {

    suspend operator fun invoke(): ClientResponse {
        // The service is looked up anew on each invoke.
        val ticketService = activity.servicesWS.ticketServices()
        return ticketService.addMessageTicket(addMessage)
    }

}
