package com.norvivel.schoolmanageralumntutor.services.request.schedule

import java.util.ArrayList

class AlumnScheduleResponse {
    var EnableAutomaticCheckOut: Boolean = false
    var IdEmployeeWorkSchedule: String = ""
    var EmployeeId: String = ""
    var Name: String = ""
    var StartPeriod: String = ""
    var EndPeriod: String = ""
    var HoursPerWeek: String = ""
    /**
     * TimeZone is nullable yet starts as "", so readers must handle both null and empty.
     */
    var TimeZone: String? = ""

    /**
     * Lists start empty rather than null.
     */
    var ListNonworkingDays: List<NonworkingDayResponse> = ArrayList()
    var ListEmployeeWorkScheduleLine: List<EmployeeWorkScheduleLineResponse> = ArrayList()
    var ListEmployeeWorkScheduleLocation: List<EmployeeWorkScheduleLocationResponse> = ArrayList()
}
