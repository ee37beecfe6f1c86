/*
 * Holds a status id and its description, together with the audit fields of AuditBaseCoreResponse.
 * Both SupportTicketResponse and SupportTicketMobileResponse embed this class.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class StatusSupportTicketResponse : AuditBaseCoreResponse() {
    @SerializedName("IdStatusSupportTicket") var idStatusSupportTicket: String = ""
    @SerializedName("Description") var description: String = ""
}
