/*
 * Gson model of an employment document: its id, its name and a nullable Active flag that defaults
 * to false.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class EmploymentDocumentResponse {
    @SerializedName("IdEmploymentDocument") var idEmploymentDocument = ""

    @SerializedName("Name") var name = ""

    @SerializedName("Active") var active : Boolean? = false
}
