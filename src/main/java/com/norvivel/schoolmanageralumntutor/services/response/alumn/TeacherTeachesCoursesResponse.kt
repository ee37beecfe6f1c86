package com.norvivel.schoolmanageralumntutor.services.response.alumn

class TeacherTeachesCoursesResponse {
    var IdTeacherTeaches: String=""
    var Description: String = ""
    var NumberAssists: Float = 0.toFloat()
    var AveragerAssists: Float = 0.toFloat()
    /**
     * The only Int here; the other counts and averages are Float.
     */
    var BaseAveragerAssits: Int=0
    var BaseNumberAssists: Float = 0.toFloat()
}
