/*
 * Links an evaluation criterion to a weighing, with that criterion's share given as an integer
 * percentage.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class WeighingLineResponse {
    @SerializedName("EvaluationCriteriaId") var evaluationCriteriaId: String = ""

    @SerializedName("WeighingId") var weighingId: String = ""

    @SerializedName("Percentage") var percentage: Int = 0

    /**
     * Null unless the JSON embeds the criterion object, in which case only evaluationCriteriaId is
     * available.
     */
    @SerializedName("EvaluationCriteria") var evaluationCriteria: EvaluationCriteriaResponse? = null
}
