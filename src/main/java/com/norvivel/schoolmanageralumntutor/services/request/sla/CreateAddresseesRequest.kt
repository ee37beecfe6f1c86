/*
 * Links one message id to one agent id as an addressee, on top of AuditRequest; both ids default
 * to empty strings.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

class CreateAddresseesRequest(
    @SerializedName("MessageId") var messageId: String = "",
    @SerializedName("AgentId") var agentId: String = ""
) : AuditRequest() {
}
