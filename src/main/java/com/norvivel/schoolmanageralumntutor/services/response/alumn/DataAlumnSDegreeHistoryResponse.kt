/*
 * Holds an alumn's progress toward one academic degree: total units, finished units and an advance
 * figure. Gson reads all of these from JSON, and absent keys leave zero or empty defaults.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class DataAlumnSDegreeHistoryResponse {
    @SerializedName("AdvanceGlobalUnits") var advanceGlobalUnits: Float = 0f
    @SerializedName("UnitsGlobal") var unitsGlobal: Int = 0
    @SerializedName("UnitsGlobalFinalized") var unitsGlobalFinalized: Int = 0
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("IdAcademicDegree") var idAcademicDegree: String = ""
    @SerializedName("Name") var name: String = ""
}
