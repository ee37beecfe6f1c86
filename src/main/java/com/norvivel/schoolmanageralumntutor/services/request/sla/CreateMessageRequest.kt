package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Each instance gets its own fresh empty lists, since default arguments are evaluated per call.
 */
class CreateMessageRequest(
    var Message: String = "",
    var SupportTicketId: String = "",
    var Hidden: Boolean? = null,
    var ListMessageFile: List<CreateMessageFileRequest> = arrayListOf(),
    var ListAddressee: List<CreateAddresseesRequest> = arrayListOf(),
) : AuditRequest() {
}
