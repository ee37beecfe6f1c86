package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Unit counts are Int but AdvanceGlobalUnits is Float; all start at zero.
 */
class DataAlumnSDegreeHistoryResponse {
    var AdvanceGlobalUnits: Float = 0f
    var UnitsGlobal: Int = 0
    var UnitsGlobalFinalized: Int = 0
    var IdAlumn: String = ""
    var IdAcademicDegree: String = ""
    var Name: String = ""
}
