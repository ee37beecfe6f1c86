package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Date and ColorHex stay plain strings and are not parsed here.
 */
class DatesAttendanceResponse {
    var IdAssists: String = ""
    var AssistsName: String = ""
    var Date:String = ""
    var ColorHex: String = ""
}
