package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * This is not a data class, so equality is by identity and Active starts false, not null.
 */
class EvaluationCriteriaResponse {
    var IdEvaluationCriteria: String = ""
    var Code: String = ""
    var Description: String = ""
    var Active: Boolean? = false
}
