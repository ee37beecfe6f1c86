/*
 * Holds one reminder rule listed by SlaPolicyResponse, with the same JSON keys as SlaScalation.
 * timeBefore reads 0 and listAgents reads empty when their keys are absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SlaReminder {
    @SerializedName("IdEscalationReminderListing") var idEscalationReminderListing: String = ""
    @SerializedName("TimeBefore") var timeBefore: Int = 0
    @SerializedName("IdWhenCatalog") var idWhenCatalog: String = ""
    @SerializedName("Type") var type: String = ""
    /**
     * sendToAssigned is false unless the JSON sets it.
     */
    @SerializedName("SendToAssigned") var sendToAssigned: Boolean = false
    @SerializedName("ListAgents") var listAgents: List<AgentResponse> = ArrayList()
}
