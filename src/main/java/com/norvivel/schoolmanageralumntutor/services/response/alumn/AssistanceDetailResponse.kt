package com.norvivel.schoolmanageralumntutor.services.response.alumn

class AssistanceDetailResponse {
    var IdAlumn: String = ""
    var Description: String = ""
    var Date: String = ""
    /**
     * Both lists default to empty mutable lists rather than null.
     */
    var ListDatesAttendance: MutableList<DatesAttendanceResponse> = ArrayList()
    var ListSumaryAttendance: MutableList<SumaryAttendanceResponse> = ArrayList()
}
