package com.norvivel.schoolmanageralumntutor.models.adapters.diary

/**
 * Every property has a default, so an instance can be built empty and filled in field by field.
 */
class AdapterDiaryWeekModel(
    var DayOfWeek: Int = 0,
    var Day: Int = 0,
    var Month: Int = 0,
    var Year: Int = 0,
    var Title: String = "",
    var Type: String = "",
    var Value: String = "",
    var StartDate: String = "",
    var EndDate: String = "",
    var HourStr: String = "",
    var EmployeeId: String = "",
    var AutomaticCheckOut: Boolean = false,
    var NoWorking: Boolean = false,
    var ColorHex: String = "",
    var rangeTimeValid: Boolean = false,
    var LastTime: Boolean = false,
    var checkList: Boolean = false,
    var CheckAssistance: Boolean = false,
    var CheckExitAssistance: Boolean = false,
    var checkListSuccess: Boolean = false,
    var dayNow: Boolean = false,
    var JsonTeacherTeach:String = "",
    var Description:String = ""
)
