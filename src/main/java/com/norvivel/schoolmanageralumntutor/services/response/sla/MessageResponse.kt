package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse
import java.util.ArrayList

/**
 * Unlike MessageMobileResponse, the sender agent may be null and the send time is held as
 * SentDate.
 */
class MessageResponse : AuditBaseCoreResponse() {

    var IdMessage: String = ""
    var Message: String = ""
    /**
     * Nullable, unlike the other ids here, which default to an empty string.
     */
    var AgentId: String? = null
    var Agent: AgentResponse? = null
    var Hidden: Boolean = false
    var SentDate: String = ""
    var SupportTicketId: String = ""
    var Read: Boolean = false
    var ReadDate: String = ""

    var ListMessageFile: List<MessageFileResponse> = ArrayList()
    var ListAddressee:List<AddresseesResponse> = ArrayList()
}
