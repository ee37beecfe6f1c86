package com.norvivel.schoolmanageralumntutor.services.response.alumn

class AdvanceAcademicAlumnResponse {
    var AdvanceGlobalUnits: Float = 0f
    /**
     * Both lists start empty rather than null.
     */
    var DataAlumnHistory: List<DataAlumnSHistoryResponse> = ArrayList()
    var DataAdvanceDegree: List<DataAlumnSDegreeHistoryResponse> = ArrayList()
}
