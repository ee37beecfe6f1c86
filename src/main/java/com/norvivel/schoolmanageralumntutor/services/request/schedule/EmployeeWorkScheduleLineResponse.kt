package com.norvivel.schoolmanageralumntutor.services.request.schedule

import java.util.ArrayList

class EmployeeWorkScheduleLineResponse {
    var IdEmployeeWorkScheduleLine: String = ""
    var EmployeeWorkScheduleId: String = ""
    var TeacherTeachesId: String = ""
    var Color: String = ""
    var Title: String = ""
    var Start: String = ""
    var End: String = ""
    /**
     * Nullable but starts as "", so check both null and empty.
     */
    var TimeZone: String? = ""

    var AutumaticCheckOut: Boolean = false
    /**
     * DayOfWeek stays null until set; callers must handle a missing day.
     */
    var DayOfWeek: Int? = null

    var TeacherTeaches: TeacherTeachesResponse? = null

    /**
     * Starts as an empty list, not null.
     */
    var ListNotifications: List<CalendarEventsResponse> = ArrayList()

    var CheckExit: Boolean = false
    var CheckAssistance: Boolean = false
}
