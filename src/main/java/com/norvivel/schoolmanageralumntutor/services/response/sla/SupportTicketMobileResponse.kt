/*
 * Holds a ticket in the short form. It carries only its first and last messages rather than the
 * full message list, and it adds a teacher, qualifications and a list of agent names. Ids stay
 * plain strings, while linked objects are nullable and stay null when their keys are missing.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.TeacherResponse
import com.norvivel.schoolmanageralumntutor.services.response.qualification.QualificationResponse
import java.util.ArrayList

class SupportTicketMobileResponse {

    @SerializedName("IdSupportTicket") var idSupportTicket: String = ""
    @SerializedName("Title") var title: String = ""
    @SerializedName("SlaPolicyId") var slaPolicyId: String = ""
    @SerializedName("TicketNumber") var ticketNumber: Int = 0
    @SerializedName("Date") var date: String = ""
    @SerializedName("StatusSupportTicketId") var statusSupportTicketId: String = ""
    /**
     * teacherId is nullable, like teacher, so a ticket with no teacher reads null here instead of
     * an empty string.
     */
    @SerializedName("TeacherId") var teacherId: String? = null
    /**
     * Here classification and category are plain strings, whereas SupportTicketResponse holds them
     * as ids plus nested objects.
     */
    @SerializedName("Classification") var classification: String = ""
    @SerializedName("Category") var category: String = ""
    @SerializedName("StatusSupportTicket") var statusSupportTicket: StatusSupportTicketResponse? = null
    /**
     * Both messages are nullable; a ticket whose JSON omits either key leaves that message null.
     */
    @SerializedName("MessageFirst") var messageFirst: MessageMobileResponse? = null
    @SerializedName("MessageLast") var messageLast: MessageMobileResponse? = null
    @SerializedName("Teacher") var teacher: TeacherResponse? = null
    @SerializedName("ListQualificationTicket") var listQualificationTicket: List<QualificationResponse> = ArrayList()
    @SerializedName("ListTicketAssignment") var listTicketAssignment: List<TicketAssignmentResponse> = ArrayList()
    /**
     * agentName is a list of names, so a ticket assigned to several agents yields several entries,
     * and one with none yields an empty list.
     */
    @SerializedName("AgentName") var agentName: List<String> = ArrayList()
    @SerializedName("UnreadMessages") var unreadMessages: Boolean = false
}
