/*
 * Holds one message in the full form that SupportTicketResponse lists under ListMessage. It adds
 * the message's own fields to the fields inherited from AuditBaseCoreResponse: the sending agent,
 * a hidden flag, the read state, attached files and addressees.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse
import java.util.ArrayList

class MessageResponse : AuditBaseCoreResponse() {

    @SerializedName("IdMessage") var idMessage: String = ""
    @SerializedName("Message") var message: String = ""
    /**
     * agentId and agent are nullable and start as null, so a message with no agent stays null here
     * rather than holding an empty string.
     */
    @SerializedName("AgentId") var agentId: String? = null
    @SerializedName("Agent") var agent: AgentResponse? = null
    @SerializedName("Hidden") var hidden: Boolean = false
    @SerializedName("SentDate") var sentDate: String = ""
    @SerializedName("SupportTicketId") var supportTicketId: String = ""
    @SerializedName("Read") var read: Boolean = false
    @SerializedName("ReadDate") var readDate: String = ""

    /**
     * Both lists start empty, so a missing key gives an empty list that callers can iterate
     * without a null check.
     */
    @SerializedName("ListMessageFile") var listMessageFile: List<MessageFileResponse> = ArrayList()
    @SerializedName("ListAddressee") var listAddressee:List<AddresseesResponse> = ArrayList()
}
