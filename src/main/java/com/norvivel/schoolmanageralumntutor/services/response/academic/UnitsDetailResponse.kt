package com.norvivel.schoolmanageralumntutor.services.response.academic

class UnitsDetailResponse {
    var Unity = 0
    var IdTeacherTeaches = ""
    var TeacherTeachesName = ""
    var EvaluationDetail: List<EvaluationDetailResponse>? = null
    var EvaluationTotalQualification = 0f
    /**
     * Average is a float here and BaseAverage text, unlike TeacherTeachesQualification.
     */
    var Average = 0f
    var BaseAverage = ""
}
