/*
 * Holds one message in the short form that SupportTicketMobileResponse embeds as its first and
 * last message. Gson binds each property to the JSON key in its SerializedName annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MessageMobileResponse {

    @SerializedName("SerialUser") var serialUser: Int = 0
    @SerializedName("IdSupportTicket") var idSupportTicket: String = ""
    @SerializedName("IdMessage") var idMessage: String = ""
    @SerializedName("Message") var message: String = ""
    @SerializedName("Date") var date: String = ""
    @SerializedName("ReadDate") var readDate: String = ""
    @SerializedName("IsAgent") var isAgent: Boolean = false
    @SerializedName("Read") var read: Boolean = false

    /**
     * A message with no ListMessageFile key reads as an empty list, not null.
     */
    @SerializedName("ListMessageFile") var listMessageFile: List<MessageFileMobileResponse> = ArrayList()

}
