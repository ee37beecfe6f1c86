package com.norvivel.schoolmanageralumntutor.services.response.sla

import java.util.ArrayList

/**
 * The three time values default to 0; this class states no unit for them.
 */
class SlaPolicy {
    var IdSlaPolicy: String = ""
    var SlaPriorityTicket: List<SlaPriorityTicketResponse> = ArrayList()
    var ResolutionTime: Int = 0
    var FirstReplyTime: Int = 0
    var WorkHours: Boolean = false
    var Scaled: Boolean = false
    var EveryResponseTime: Int = 0
}
