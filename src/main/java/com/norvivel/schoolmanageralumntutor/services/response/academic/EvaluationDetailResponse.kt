/*
 * Gson maps one evaluation's JSON result onto these fields: the score is a Float, while its
 * maximum and its percentage flag arrive as text.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class EvaluationDetailResponse {
    @SerializedName("Qualification") var qualification:Float = 0F
    @SerializedName("EvaluationName") var evaluationName:String = ""
    @SerializedName("MaximumQualification") var maximumQualification:String = ""
    @SerializedName("IsPercentage") var isPercentage:String = ""
}
