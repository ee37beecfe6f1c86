package com.norvivel.schoolmanageralumntutor.services.response.academic

class WeighingLineResponse {
    var EvaluationCriteriaId: String = ""

    var WeighingId: String = ""

    /**
     * Stored as an Int, so a fractional percentage cannot be held.
     */
    var Percentage: Int = 0

    var EvaluationCriteria: EvaluationCriteriaResponse? = null
}
