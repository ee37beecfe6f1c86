/*
 * Carries the same progress counters as DataAlumnSDegreeHistoryResponse, but keyed by academic
 * setting and study program, with the subjects listed in schoolSubject. Gson fills the fields by
 * key, and absent keys keep the zero, empty string or empty list defaults.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class DataAlumnSHistoryResponse {
    @SerializedName("AdvanceGlobalUnits") var advanceGlobalUnits: Float = 0f
    @SerializedName("UnitsGlobal") var unitsGlobal: Int = 0
    @SerializedName("UnitsGlobalFinalized") var unitsGlobalFinalized: Int = 0
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String = ""
    @SerializedName("IdStudyProgram") var idStudyProgram: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("SchoolSubject") var schoolSubject: List<SchoolSubjectDescriptionResponse> = ArrayList()
}
