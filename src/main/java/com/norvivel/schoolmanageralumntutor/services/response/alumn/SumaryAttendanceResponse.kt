package com.norvivel.schoolmanageralumntutor.services.response.alumn

class SumaryAttendanceResponse {
    /**
     * Average and NumberAssists are Float, so fractional values fit; both start at zero.
     */
    var Average: Float = 0.toFloat()
    var NumberAssists: Float= 0.toFloat()
    var AssistsName: String=""
    var ColorHex: String=""
}
