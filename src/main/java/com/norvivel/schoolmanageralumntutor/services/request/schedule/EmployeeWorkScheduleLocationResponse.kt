/*
 * Holds one named location of an employee work schedule, mapped by Gson from JSON keys; any absent
 * key leaves its field as an empty string.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName

class EmployeeWorkScheduleLocationResponse {
    @SerializedName("IdEmployeeWorkScheduleLocation") var idEmployeeWorkScheduleLocation = ""
    @SerializedName("EmployeeWorkScheduleId") var employeeWorkScheduleId = ""
    @SerializedName("Name") var name = ""
    @SerializedName("DescriptionAddress") var descriptionAddress = ""
    /**
     * Latitude and longitude are kept as text, so callers must parse them before numeric use.
     */
    @SerializedName("Latitude") var latitude = ""
    @SerializedName("Longitude") var longitude = ""
}
