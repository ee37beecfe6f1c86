/*
 * Gson model of a campus linked to a teacher, with its address both as an optional nested object
 * and as an id, plus a list of academic degree records.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDegreeResponse
import com.norvivel.schoolmanageralumntutor.services.response.address.AddressResponse

class TeacherCampusResponse {
    @SerializedName("IdCampus") var idCampus : String = ""
    /**
     * Null when the JSON has no nested address, while idAddress can still carry an id.
     */
    @SerializedName("Address") var address : AddressResponse? = null
    @SerializedName("IdAddress") var idAddress: String = ""

    @SerializedName("NameCampus") var nameCampus : String = ""
    @SerializedName("ListAcademicDegree") var listAcademicDegree: MutableList<AcademicDegreeResponse> = mutableListOf()
}
