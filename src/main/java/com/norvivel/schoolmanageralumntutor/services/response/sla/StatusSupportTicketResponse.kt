package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

/**
 * The audit fields come from AuditBaseCoreResponse.
 */
class StatusSupportTicketResponse : AuditBaseCoreResponse() {
    var IdStatusSupportTicket: String = ""
    var Description: String = ""
}
