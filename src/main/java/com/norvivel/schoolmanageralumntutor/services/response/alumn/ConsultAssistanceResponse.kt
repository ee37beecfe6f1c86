package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Counts are Float while GeneralBaseAveragerAssists is Int; all start at zero.
 */
class ConsultAssistanceResponse {
    var GeneralAveragerAssits: Float = 0f
    var GeneralBaseAveragerAssists: Int = 0
    var GeneralBaseNumberAssists: Float = 0f
    var NumberAssits: Float = 0f
    var NumberExcusedAbsences: Float = 0f
    var IdAlumn: String = ""
    var ListTeacherTeaches: List<TeacherTeachesCoursesResponse> = ArrayList()
}
