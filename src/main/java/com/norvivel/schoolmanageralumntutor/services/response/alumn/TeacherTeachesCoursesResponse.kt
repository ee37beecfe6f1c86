/*
 * Holds one course entry that Gson fills from JSON, with absent keys left at zero or an empty
 * string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class TeacherTeachesCoursesResponse {
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String=""
    @SerializedName("Description") var description: String = ""
    @SerializedName("NumberAssists") var numberAssists: Float = 0.toFloat()
    @SerializedName("AveragerAssists") var averagerAssists: Float = 0.toFloat()
    /**
     * Typed Int, unlike the Float fields beside it, so Gson rejects a fractional JSON number for
     * this key.
     */
    @SerializedName("BaseAveragerAssits") var baseAveragerAssits: Int=0
    @SerializedName("BaseNumberAssists") var baseNumberAssists: Float = 0.toFloat()
}
