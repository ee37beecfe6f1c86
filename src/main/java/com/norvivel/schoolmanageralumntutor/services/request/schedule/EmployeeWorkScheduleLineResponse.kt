/*
 * Receives one line of a work schedule from JSON: its ids, color, title, start and end text, check
 * flags, an optional day of week, an optional nested TeacherTeachesResponse, and a list of
 * CalendarEventsResponse notifications.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class EmployeeWorkScheduleLineResponse {
    @SerializedName("IdEmployeeWorkScheduleLine") var idEmployeeWorkScheduleLine: String = ""
    @SerializedName("EmployeeWorkScheduleId") var employeeWorkScheduleId: String = ""
    @SerializedName("TeacherTeachesId") var teacherTeachesId: String = ""
    @SerializedName("Color") var color: String = ""
    @SerializedName("Title") var title: String = ""
    @SerializedName("Start") var start: String = ""
    @SerializedName("End") var end: String = ""
    @SerializedName("TimeZone") var timeZone: String? = ""

    /**
     * The serialized name must match the JSON key exactly as spelled, or the flag stays false.
     */
    @SerializedName("AutumaticCheckOut") var autumaticCheckOut: Boolean = false
    /**
     * Null when the JSON omits the day, which is distinct from any numeric day.
     */
    @SerializedName("DayOfWeek") var dayOfWeek: Int? = null

    @SerializedName("TeacherTeaches") var teacherTeaches: TeacherTeachesResponse? = null

    @SerializedName("ListNotifications") var listNotifications: List<CalendarEventsResponse> = ArrayList()

    @SerializedName("CheckExit") var checkExit: Boolean = false
    @SerializedName("CheckAssistance") var checkAssistance: Boolean = false
}
