package com.norvivel.schoolmanageralumntutor.services.request.schedule

/**
 * Every field here is non-null; TimeZone cannot be null, unlike on schedule lines.
 */
class CalendarEventsResponse {
    var AllDay: Boolean = false
    var IsAlumn: Boolean = false
    var Start: String = ""
    var End: String = ""
    var Title: String = ""
    var Description: String = ""
    var Type: String = ""
    var Id: String = ""
    var Attendance: String = ""
    var SpecificDay: String = ""
    var TimeZone: String = ""
}
