/*
 * Holds one diary entry for a day of the week as Gson reads it from JSON: date parts, title, type,
 * value, start and end dates, an hour string, an employee id, a colour and several flags.
 * Properties with @SerializedName map to capitalised JSON keys. Properties without it, such as
 * rangeTimeValid or dayNow, use their own names as keys.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.diary

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, so any key missing from the JSON keeps its default, such as an empty string or false.
 */
class AdapterDiaryWeekModel(
    @SerializedName("DayOfWeek") var dayOfWeek: Int = 0,
    @SerializedName("Day") var day: Int = 0,
    @SerializedName("Month") var month: Int = 0,
    @SerializedName("Year") var year: Int = 0,
    @SerializedName("Title") var title: String = "",
    @SerializedName("Type") var type: String = "",
    @SerializedName("Value") var value: String = "",
    @SerializedName("StartDate") var startDate: String = "",
    @SerializedName("EndDate") var endDate: String = "",
    @SerializedName("HourStr") var hourStr: String = "",
    @SerializedName("EmployeeId") var employeeId: String = "",
    @SerializedName("AutomaticCheckOut") var automaticCheckOut: Boolean = false,
    @SerializedName("NoWorking") var noWorking: Boolean = false,
    @SerializedName("ColorHex") var colorHex: String = "",
    var rangeTimeValid: Boolean = false,
    @SerializedName("LastTime") var lastTime: Boolean = false,
    var checkList: Boolean = false,
    @SerializedName("CheckAssistance") var checkAssistance: Boolean = false,
    @SerializedName("CheckExitAssistance") var checkExitAssistance: Boolean = false,
    var checkListSuccess: Boolean = false,
    var dayNow: Boolean = false,
    @SerializedName("JsonTeacherTeach") var jsonTeacherTeach:String = "",
    @SerializedName("Description") var description:String = ""
)
