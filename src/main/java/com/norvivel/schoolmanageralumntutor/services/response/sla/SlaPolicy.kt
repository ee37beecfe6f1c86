/*
 * Holds one SLA policy, which SupportTicketResponse embeds and SlaPolicyResponse lists. It pairs
 * the policy's priorities with its reply and resolution times.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SlaPolicy {
    @SerializedName("IdSlaPolicy") var idSlaPolicy: String = ""
    @SerializedName("SlaPriorityTicket") var slaPriorityTicket: List<SlaPriorityTicketResponse> = ArrayList()
    /**
     * The three times are plain Ints, and this class fixes no unit for them; each reads 0 when its
     * key is missing.
     */
    @SerializedName("ResolutionTime") var resolutionTime: Int = 0
    @SerializedName("FirstReplyTime") var firstReplyTime: Int = 0
    @SerializedName("WorkHours") var workHours: Boolean = false
    @SerializedName("Scaled") var scaled: Boolean = false
    @SerializedName("EveryResponseTime") var everyResponseTime: Int = 0
}
