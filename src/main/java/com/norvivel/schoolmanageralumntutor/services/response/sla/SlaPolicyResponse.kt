package com.norvivel.schoolmanageralumntutor.services.response.sla

import java.util.ArrayList

/**
 * Each list starts empty, so callers can iterate without a null check.
 */
class SlaPolicyResponse {
    var SlaPolicy: List<SlaPolicy> = ArrayList()
    var Reminder: List<SlaReminder> = ArrayList()
    var Scalation: List<SlaScalation> = ArrayList()
}
