/*
 * Passes a ReadMessageRequest to setReadMessage on the activity's message service and returns the
 * ClientResponse unchanged for the caller to check.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import com.norvivel.schoolmanageralumntutor.services.request.comunication.ReadMessageRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class ReadMessageCall(private val activity: TicketMessengerActivity, private val data: ReadMessageRequest) {

    suspend operator fun invoke(): ClientResponse {
        // The service comes from messageService, not from ticketServices.
        val messageService = activity.servicesWS.messageService()
        return messageService.setReadMessage(data)
    }

}
