package com.norvivel.schoolmanageralumntutor.services.response.sla

import java.util.ArrayList

/**
 * Mirrors SlaReminder field for field; keep the two in step by hand.
 */
class SlaScalation {
    var IdEscalationReminderListing: String = ""
    var TimeBefore: Int = 0
    var IdWhenCatalog: String = ""
    var Type: String = ""
    var SendToAssigned: Boolean = false
    var ListAgents: List<AgentResponse> = ArrayList()
}
