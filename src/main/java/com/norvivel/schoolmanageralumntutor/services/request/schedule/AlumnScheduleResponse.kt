/*
 * Receives a schedule from JSON: id, name and period strings, an automatic check-out flag, hours
 * per week as text, and three nested lists of nonworking days, schedule lines and locations.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class AlumnScheduleResponse {
    @SerializedName("EnableAutomaticCheckOut") var enableAutomaticCheckOut: Boolean = false
    @SerializedName("IdEmployeeWorkSchedule") var idEmployeeWorkSchedule: String = ""
    @SerializedName("EmployeeId") var employeeId: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("StartPeriod") var startPeriod: String = ""
    @SerializedName("EndPeriod") var endPeriod: String = ""
    @SerializedName("HoursPerWeek") var hoursPerWeek: String = ""
    /**
     * Nullable even though it defaults to empty, so a JSON null stays null and readers must handle
     * both cases.
     */
    @SerializedName("TimeZone") var timeZone: String? = ""

    /**
     * Each list starts as an empty ArrayList, so a missing key yields an empty list.
     */
    @SerializedName("ListNonworkingDays") var listNonworkingDays: List<NonworkingDayResponse> = ArrayList()
    @SerializedName("ListEmployeeWorkScheduleLine") var listEmployeeWorkScheduleLine: List<EmployeeWorkScheduleLineResponse> = ArrayList()
    @SerializedName("ListEmployeeWorkScheduleLocation") var listEmployeeWorkScheduleLocation: List<EmployeeWorkScheduleLocationResponse> = ArrayList()
}
