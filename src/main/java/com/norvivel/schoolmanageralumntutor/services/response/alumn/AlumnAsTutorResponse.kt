/*
 * Wraps a tutor id, an optional default time zone left null when absent, and the tutor's alumn
 * items.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class AlumnAsTutorResponse {
    @SerializedName("IdTutor") var idTutor:String = ""
    @SerializedName("TimeZoneDeault") var timeZoneDeault:String? = null
    @SerializedName("Alumns") var alumns:List<AlumnAsTutorItemResponse> = ArrayList()
}
