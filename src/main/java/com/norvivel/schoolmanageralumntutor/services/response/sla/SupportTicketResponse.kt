package com.norvivel.schoolmanageralumntutor.services.response.sla

import java.util.ArrayList

class SupportTicketResponse {
    var IdSupportTicket: String = ""
    var Title: String = ""
    var CategoryId: String = ""
    var Category: CategoryResponse? = null
    var ClassificationId: String = ""
    var Classification: ClassificationResponse? = null
    var SlaPolicyId: String = ""
    var TicketNumber: Int = 0
    /**
     * Non-null with a fresh SlaPolicy default, unlike the nullable Category, Classification and
     * StatusSupportTicket.
     */
    var SlaPolicy: SlaPolicy = SlaPolicy()
    var StatusSupportTicketId: String = ""
    var StatusSupportTicket: StatusSupportTicketResponse? = null
    var FinishDate: String = ""
    var ListMessage: List<MessageResponse> = ArrayList()
    var ListTicketAssignment: List<TicketAssignmentResponse> = ArrayList()
}
