/*
 * Holds the rating given to a support ticket as Gson parses it; each field is a String that stays
 * empty when its key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.qualification

import com.google.gson.annotations.SerializedName

class QualificationResponse {
    @SerializedName("IdQualificationTicket") var idQualificationTicket: String = ""
    @SerializedName("SupportTicketId") var supportTicketId: String = ""
    @SerializedName("Qualification") var qualification: String = ""
    @SerializedName("Description") var description: String = ""
    /**
     * BaseCoreResponse is read as plain text here, not as a nested object.
     */
    @SerializedName("BaseCoreResponse") var baseCoreResponse: String = ""
}
