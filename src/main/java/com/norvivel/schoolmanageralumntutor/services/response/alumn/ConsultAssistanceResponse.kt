/*
 * Carries an alumn's attendance summary from JSON: averages and counts as numbers, plus a
 * per-course breakdown in listTeacherTeaches. Absent keys read as zero or an empty list rather
 * than null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class ConsultAssistanceResponse {
    @SerializedName("GeneralAveragerAssits") var generalAveragerAssits: Float = 0f
    /**
     * This one counter is Int, unlike its Float neighbours, so Gson expects a whole number here.
     */
    @SerializedName("GeneralBaseAveragerAssists") var generalBaseAveragerAssists: Int = 0
    @SerializedName("GeneralBaseNumberAssists") var generalBaseNumberAssists: Float = 0f
    @SerializedName("NumberAssits") var numberAssits: Float = 0f
    @SerializedName("NumberExcusedAbsences") var numberExcusedAbsences: Float = 0f
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("ListTeacherTeaches") var listTeacherTeaches: List<TeacherTeachesCoursesResponse> = ArrayList()
}
