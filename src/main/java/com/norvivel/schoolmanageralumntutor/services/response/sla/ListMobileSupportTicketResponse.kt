package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class ListMobileSupportTicketResponse : AuditBaseCoreResponse() {

    var IdSupportTicket : String = ""
    var Title : String = ""
    /**
     * Counts default to zero, so an unset unread counter reads as zero.
     */
    var TicketNumber : Int = 0
    var CounterUnreadMessage : Int = 0

    //SLA
    var CategoryId : String = ""
    var ClassificationId : String = ""
    var StatusSupportTicketId : String = ""
    var ListTicketAssignment : List<TicketAssignmentResponse> = arrayListOf()



    /**
     * These objects stay null unless filled, even when the matching Id strings are set.
     */
    var Category : CategoryResponse? = null
    var Classification : ClassificationResponse? = null
    var StatusSupportTicket : StatusSupportTicketResponse? = null


}
