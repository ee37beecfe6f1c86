/*
 * Gson-mapped reply with an id, code, message, name and description, each defaulting to an empty
 * string when its key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response

import com.google.gson.annotations.SerializedName

class MessageValidationResponse {
    @SerializedName("Id") var id:                     String = ""
    @SerializedName("Code") var code:                   String = ""
    @SerializedName("Message") var message:                String = ""
    @SerializedName("Name") var name:                   String = ""
    @SerializedName("Description") var description:            String = ""
}
