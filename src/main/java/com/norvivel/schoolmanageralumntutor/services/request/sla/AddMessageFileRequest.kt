package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Hidden stays null unless set, and MessageFile is optional and may be null.
 */
class AddMessageFileRequest(
    var Message: String = "",
    var SupportTicketId: String = "",
    var Hidden: Boolean? = null,
    var MessageFile: CreateMessageFileRequest? = null
) : AuditRequest() {
}
