/*
 * Links one agent to one ticket by id, with an optional embedded ticket and agent object for each.
 * The active flag reads false when its key is missing.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName

class TicketAssignmentResponse {
    @SerializedName("TicketAssignmentId") var ticketAssignmentId: String = ""
    @SerializedName("SupportTicketId") var supportTicketId: String = ""
    @SerializedName("SupportTicket") var supportTicket: SupportTicketResponse? = null
    @SerializedName("AgentId") var agentId: String = ""
    @SerializedName("Agent") var agent: AgentResponse? = null
    @SerializedName("Active") var active: Boolean = false
}
