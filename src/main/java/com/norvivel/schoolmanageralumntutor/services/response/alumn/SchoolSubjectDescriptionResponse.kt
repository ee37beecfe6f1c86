/*
 * Holds one school subject entry that Gson fills from JSON, matching each key named in
 * @SerializedName exactly; a key missing from the JSON keeps its default, an empty string or zero.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class SchoolSubjectDescriptionResponse {
    @SerializedName("Description") var description: String=""
    @SerializedName("Finalize") var finalize: Int = 0
    /**
     * Unlike the Int fields here, a fractional JSON number is kept as is.
     */
    @SerializedName("Advance") var advance: Float = 0.toFloat()
    @SerializedName("UnitsNumbers") var unitsNumbers:Int=0
    @SerializedName("IdStudyProgram") var idStudyProgram: String=""
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = ""
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String = ""
    @SerializedName("IdAcademicDegree") var idAcademicDegree: String = ""
    @SerializedName("IdAcademicCharge") var idAcademicCharge:String=""
}
