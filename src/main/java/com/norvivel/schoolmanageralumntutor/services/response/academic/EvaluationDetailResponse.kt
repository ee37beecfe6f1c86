package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Qualification is a Float, but MaximumQualification and IsPercentage are text and must be parsed
 * before any comparison.
 */
class EvaluationDetailResponse {
    var Qualification:Float = 0F
    var EvaluationName:String = ""
    var MaximumQualification:String = ""
    var IsPercentage:String = ""
}
