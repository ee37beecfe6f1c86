/*
 * Gson fills an institution's id and name from the JSON keys IdInstitucion and Name.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class InstitutionResponse {
    @SerializedName("IdInstitucion") var idInstitucion:String = ""
    @SerializedName("Name") var name:String = ""
}
