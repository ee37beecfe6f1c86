package com.norvivel.schoolmanageralumntutor.services.response.sla

class TicketAssignmentResponse {
    var TicketAssignmentId: String = ""
    var SupportTicketId: String = ""
    /**
     * SupportTicketResponse also lists TicketAssignmentResponse objects, so the two types can nest
     * inside each other.
     */
    var SupportTicket: SupportTicketResponse? = null
    var AgentId: String = ""
    var Agent: AgentResponse? = null
    var Active: Boolean = false
}
