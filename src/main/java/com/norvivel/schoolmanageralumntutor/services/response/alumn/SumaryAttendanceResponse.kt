/*
 * Holds one attendance summary row that Gson fills from JSON; absent keys keep zero or an empty
 * string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class SumaryAttendanceResponse {
    @SerializedName("Average") var average: Float = 0.toFloat()
    @SerializedName("NumberAssists") var numberAssists: Float= 0.toFloat()
    @SerializedName("AssistsName") var assistsName: String=""
    @SerializedName("ColorHex") var colorHex: String=""
}
