package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.norvivel.schoolmanageralumntutor.services.response.academic.TeacherResponse
import com.norvivel.schoolmanageralumntutor.services.response.qualification.QualificationResponse
import java.util.ArrayList

class SupportTicketMobileResponse {

    var IdSupportTicket: String = ""
    var Title: String = ""
    var SlaPolicyId: String = ""
    var TicketNumber: Int = 0
    var Date: String = ""
    var StatusSupportTicketId: String = ""
    var TeacherId: String? = null
    var Classification: String = ""
    var Category: String = ""
    var StatusSupportTicket: StatusSupportTicketResponse? = null
    /**
     * Either message may be null; readers must check before use.
     */
    var MessageFirst: MessageMobileResponse? = null
    var MessageLast: MessageMobileResponse? = null
    var Teacher: TeacherResponse? = null
    var ListQualificationTicket: List<QualificationResponse> = ArrayList()
    var ListTicketAssignment: List<TicketAssignmentResponse> = ArrayList()
    var AgentName: List<String> = ArrayList()
    var UnreadMessages: Boolean = false
}
