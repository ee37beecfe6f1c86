package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Numeric fields start at zero and text fields empty, so unset values read as 0 or blank.
 */
class SchoolSubjectDescriptionResponse {
    var Description: String=""
    var Finalize: Int = 0
    var Advance: Float = 0.toFloat()
    var UnitsNumbers:Int=0
    var IdStudyProgram: String=""
    var IdTeacherTeaches: String = ""
    var IdAlumn: String = ""
    var Name: String = ""
    var IdAcademicSetting: String = ""
    var IdAcademicDegree: String = ""
    var IdAcademicCharge:String=""
}
