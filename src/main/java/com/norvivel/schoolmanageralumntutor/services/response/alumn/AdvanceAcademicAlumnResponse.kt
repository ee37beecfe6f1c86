/*
 * Holds an alumn's academic progress as a units Float starting at 0 and two record lists, history
 * and degree, that start empty.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class AdvanceAcademicAlumnResponse {
    @SerializedName("AdvanceGlobalUnits") var advanceGlobalUnits: Float = 0f
    @SerializedName("DataAlumnHistory") var dataAlumnHistory: List<DataAlumnSHistoryResponse> = ArrayList()
    @SerializedName("DataAdvanceDegree") var dataAdvanceDegree: List<DataAlumnSDegreeHistoryResponse> = ArrayList()
}
