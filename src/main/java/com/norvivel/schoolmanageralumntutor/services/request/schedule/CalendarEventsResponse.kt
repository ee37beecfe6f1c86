/*
 * Receives one calendar entry from JSON. Every field defaults to false or an empty string, and
 * start, end and time zone stay as unparsed text. The class is also the element type of a schedule
 * line's notification list.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName

class CalendarEventsResponse {
    @SerializedName("AllDay") var allDay: Boolean = false
    @SerializedName("IsAlumn") var isAlumn: Boolean = false
    @SerializedName("Start") var start: String = ""
    @SerializedName("End") var end: String = ""
    @SerializedName("Title") var title: String = ""
    @SerializedName("Description") var description: String = ""
    @SerializedName("Type") var type: String = ""
    @SerializedName("Id") var id: String = ""
    @SerializedName("Attendance") var attendance: String = ""
    @SerializedName("SpecificDay") var specificDay: String = ""
    @SerializedName("TimeZone") var timeZone: String = ""
}
