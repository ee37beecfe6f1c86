package com.norvivel.schoolmanageralumntutor.services.response.sla

import java.util.ArrayList

/**
 * Same fields as SlaScalation, but the two types are unrelated, so a change to one is not carried
 * to the other.
 */
class SlaReminder {
    var IdEscalationReminderListing: String = ""
    var TimeBefore: Int = 0
    var IdWhenCatalog: String = ""
    var Type: String = ""
    var SendToAssigned: Boolean = false
    var ListAgents: List<AgentResponse> = ArrayList()
}
