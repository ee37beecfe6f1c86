/*
 * Pairs a message and one optional attached file with a support ticket id, on top of AuditRequest;
 * Hidden and MessageFile stay null unless set.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

class AddMessageFileRequest(
    @SerializedName("Message") var message: String = "",
    @SerializedName("SupportTicketId") var supportTicketId: String = "",
    @SerializedName("Hidden") var hidden: Boolean? = null,
    @SerializedName("MessageFile") var messageFile: CreateMessageFileRequest? = null
) : AuditRequest() {
}
