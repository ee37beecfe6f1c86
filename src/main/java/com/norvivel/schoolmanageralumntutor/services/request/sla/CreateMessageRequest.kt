/*
 * Builds one message for a support ticket id, optionally hidden, with lists of attached files and
 * addressees, on top of AuditRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Both lists start empty, so files and addressees must be supplied explicitly.
 */
class CreateMessageRequest(
    @SerializedName("Message") var message: String = "",
    @SerializedName("SupportTicketId") var supportTicketId: String = "",
    @SerializedName("Hidden") var hidden: Boolean? = null,
    @SerializedName("ListMessageFile") var listMessageFile: List<CreateMessageFileRequest> = arrayListOf(),
    @SerializedName("ListAddressee") var listAddressee: List<CreateAddresseesRequest> = arrayListOf(),
) : AuditRequest() {
}
