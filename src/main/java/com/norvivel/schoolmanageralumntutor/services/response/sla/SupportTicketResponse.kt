/*
 * Holds a ticket in the full form, with its category, classification, SLA policy, status, every
 * message and its assignments. Gson fills each property from the JSON key in its annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SupportTicketResponse {
    @SerializedName("IdSupportTicket") var idSupportTicket: String = ""
    @SerializedName("Title") var title: String = ""
    @SerializedName("CategoryId") var categoryId: String = ""
    @SerializedName("Category") var category: CategoryResponse? = null
    @SerializedName("ClassificationId") var classificationId: String = ""
    @SerializedName("Classification") var classification: ClassificationResponse? = null
    @SerializedName("SlaPolicyId") var slaPolicyId: String = ""
    @SerializedName("TicketNumber") var ticketNumber: Int = 0
    /**
     * Unlike the other nested objects, slaPolicy is non-null and starts as a new SlaPolicy. A
     * missing key therefore gives a policy with an empty id and zero times rather than null.
     */
    @SerializedName("SlaPolicy") var slaPolicy: SlaPolicy = SlaPolicy()
    @SerializedName("StatusSupportTicketId") var statusSupportTicketId: String = ""
    @SerializedName("StatusSupportTicket") var statusSupportTicket: StatusSupportTicketResponse? = null
    @SerializedName("FinishDate") var finishDate: String = ""
    @SerializedName("ListMessage") var listMessage: List<MessageResponse> = ArrayList()
    /**
     * TicketAssignmentResponse holds a nullable SupportTicketResponse, so these two types can nest
     * inside each other.
     */
    @SerializedName("ListTicketAssignment") var listTicketAssignment: List<TicketAssignmentResponse> = ArrayList()
}
