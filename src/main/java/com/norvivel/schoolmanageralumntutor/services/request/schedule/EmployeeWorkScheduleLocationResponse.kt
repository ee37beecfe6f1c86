package com.norvivel.schoolmanageralumntutor.services.request.schedule

class EmployeeWorkScheduleLocationResponse {
    var IdEmployeeWorkScheduleLocation = ""
    var EmployeeWorkScheduleId = ""
    var Name = ""
    var DescriptionAddress = ""
    /**
     * Coordinates are strings defaulting to empty; parse them and handle blanks.
     */
    var Latitude = ""
    var Longitude = ""
}
