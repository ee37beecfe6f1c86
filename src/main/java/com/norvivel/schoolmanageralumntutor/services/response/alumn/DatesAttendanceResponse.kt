/*
 * One dated attendance entry from JSON: the assist type id and name, the date as text and a hex
 * color string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class DatesAttendanceResponse {
    @SerializedName("IdAssists") var idAssists: String = ""
    @SerializedName("AssistsName") var assistsName: String = ""
    @SerializedName("Date") var date:String = ""
    @SerializedName("ColorHex") var colorHex: String = ""
}
