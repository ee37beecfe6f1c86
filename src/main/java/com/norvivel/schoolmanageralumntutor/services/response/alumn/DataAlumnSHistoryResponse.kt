package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Same unit fields as the degree history, plus a subject list that starts empty.
 */
class DataAlumnSHistoryResponse {
    var AdvanceGlobalUnits: Float = 0f
    var UnitsGlobal: Int = 0
    var UnitsGlobalFinalized: Int = 0
    var IdAlumn: String = ""
    var IdAcademicSetting: String = ""
    var IdStudyProgram: String = ""
    var Name: String = ""
    var SchoolSubject: List<SchoolSubjectDescriptionResponse> = ArrayList()
}
