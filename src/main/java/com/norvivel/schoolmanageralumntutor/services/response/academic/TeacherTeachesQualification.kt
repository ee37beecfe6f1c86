package com.norvivel.schoolmanageralumntutor.services.response.academic

class TeacherTeachesQualification {
    var IdTeacherTeaches = ""
    var TeacherTeachesName = ""
    /**
     * Average is text and BaseAverage a float, the reverse of UnitsDetailResponse.
     */
    var Average = ""
    var BaseAverage = 0f
}
