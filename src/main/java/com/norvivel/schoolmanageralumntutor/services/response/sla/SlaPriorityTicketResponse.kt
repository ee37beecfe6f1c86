/*
 * Holds one priority entry, an id and its description, as listed in SlaPolicy.slaPriorityTicket.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName

class SlaPriorityTicketResponse {

    @SerializedName("IdSlaPriorityTicket") var idSlaPriorityTicket: String = ""
    @SerializedName("Description") var description: String = ""
}
