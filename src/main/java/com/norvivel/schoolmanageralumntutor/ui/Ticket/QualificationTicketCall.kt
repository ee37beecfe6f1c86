/*
 * Submits a QualificationSupportTicketRequest through qualificationTicketServices, a separate
 * service from the one the message calls use, and returns its ClientResponse for the caller to
 * inspect.
 */
package com.norvivel.schoolmanageralumntutor.ui.Ticket

import com.norvivel.schoolmanageralumntutor.services.request.sla.QualificationSupportTicketRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

class QualificationTicketCall(private val activity: TicketMessengerActivity,private val request: QualificationSupportTicketRequest) {

    suspend operator fun invoke(): ClientResponse {
        // The service comes from qualificationTicketServices, not from ticketServices.
        val ticketService = activity.servicesWS.qualificationTicketServices()
        return ticketService.qualificationTicket(request)
    }

}
