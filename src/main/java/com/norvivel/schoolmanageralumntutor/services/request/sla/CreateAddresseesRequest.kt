package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Both ids default to empty strings and stay mutable after construction.
 */
class CreateAddresseesRequest(
    var MessageId: String = "",
    var AgentId: String = ""
) : AuditRequest() {
}
