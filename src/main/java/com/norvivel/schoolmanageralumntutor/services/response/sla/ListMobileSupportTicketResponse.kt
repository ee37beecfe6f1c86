/*
 * Gson model of one support-ticket row for the mobile list, built on AuditBaseCoreResponse: title,
 * number, unread count, and SLA links held both as ids and as optional nested objects.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class ListMobileSupportTicketResponse : AuditBaseCoreResponse() {

    @SerializedName("IdSupportTicket") var idSupportTicket : String = ""
    @SerializedName("Title") var title : String = ""
    /**
     * Int fields default to 0 when the key is missing, so a zero ticket number or unread count may
     * also mean the value was not sent.
     */
    @SerializedName("TicketNumber") var ticketNumber : Int = 0
    @SerializedName("CounterUnreadMessage") var counterUnreadMessage : Int = 0

    //SLA
    @SerializedName("CategoryId") var categoryId : String = ""
    @SerializedName("ClassificationId") var classificationId : String = ""
    @SerializedName("StatusSupportTicketId") var statusSupportTicketId : String = ""
    @SerializedName("ListTicketAssignment") var listTicketAssignment : List<TicketAssignmentResponse> = arrayListOf()



    @SerializedName("Category") var category : CategoryResponse? = null
    @SerializedName("Classification") var classification : ClassificationResponse? = null
    @SerializedName("StatusSupportTicket") var statusSupportTicket : StatusSupportTicketResponse? = null


}
