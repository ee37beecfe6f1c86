/*
 * Groups one student's attendance details: a description and a date, plus per-date entries and
 * summary entries. Both lists start empty, so they can be read without null checks.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class AssistanceDetailResponse {
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("Description") var description: String = ""
    @SerializedName("Date") var date: String = ""
    @SerializedName("ListDatesAttendance") var listDatesAttendance: MutableList<DatesAttendanceResponse> = ArrayList()
    @SerializedName("ListSumaryAttendance") var listSumaryAttendance: MutableList<SumaryAttendanceResponse> = ArrayList()
}
