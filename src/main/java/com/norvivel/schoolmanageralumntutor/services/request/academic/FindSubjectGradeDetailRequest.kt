package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Plain class, not data: equality is by identity, not by field values.
 */
class FindSubjectGradeDetailRequest (
    var IdAlumn:String = "",
    var IdTeacherTeaches:String = ""
)
