/*
 * Groups the policies, reminders and escalations read from one JSON body. Each list is empty
 * rather than null when its key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SlaPolicyResponse {
    @SerializedName("SlaPolicy") var slaPolicy: List<SlaPolicy> = ArrayList()
    @SerializedName("Reminder") var reminder: List<SlaReminder> = ArrayList()
    @SerializedName("Scalation") var scalation: List<SlaScalation> = ArrayList()
}
