/*
 * Holds one unit's results within a teaching assignment, with its list of evaluation details,
 * where average is a float and baseAverage a string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class UnitsDetailResponse {
    @SerializedName("Unity") var unity = 0
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches = ""
    @SerializedName("TeacherTeachesName") var teacherTeachesName = ""
    /**
     * Null rather than empty when the JSON omits EvaluationDetail, so callers must check it before
     * iterating.
     */
    @SerializedName("EvaluationDetail") var evaluationDetail: List<EvaluationDetailResponse>? = null
    @SerializedName("EvaluationTotalQualification") var evaluationTotalQualification = 0f
    @SerializedName("Average") var average = 0f
    @SerializedName("BaseAverage") var baseAverage = ""
}
