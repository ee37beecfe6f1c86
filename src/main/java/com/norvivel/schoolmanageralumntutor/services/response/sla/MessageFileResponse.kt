/*
 * Full attachment record tied to a message by MessageId, with name, type, MIME type, URL,
 * extension, size and a Data string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName

class MessageFileResponse {

    @SerializedName("IdMessageFile") var idMessageFile : String = ""
    @SerializedName("MessageId") var messageId : String = ""
    @SerializedName("FileName") var fileName : String = ""
    @SerializedName("Type") var type : String = ""
    @SerializedName("Mime") var mime : String = ""
    @SerializedName("UrlFile") var urlFile : String = ""
    @SerializedName("Extenssion") var extenssion : String = ""
    /**
     * FileSize defaults to 0, so an absent size and a zero size read the same.
     */
    @SerializedName("FileSize") var fileSize : Float = 0F
    @SerializedName("Data") var data : String = ""
}
