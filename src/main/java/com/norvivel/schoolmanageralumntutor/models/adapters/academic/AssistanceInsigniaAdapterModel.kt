/*
 * Holds one insignia record for an alumn in a subject, filled by Gson from the JSON keys named in
 * the annotations; icon has no annotation, so Gson reads it under the key "icon".
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName

data class AssistanceInsigniaAdapterModel (
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = "",
    @SerializedName("IdSchoolSubject") var idSchoolSubject: String = "",
    @SerializedName("Subject") var subject: String = "",
    @SerializedName("IdInsigniaAlumn") var idInsigniaAlumn: String = "",
    @SerializedName("Date") var date: String = "",
    @SerializedName("Observation") var observation: String = "",
    @SerializedName("Point") var point: Int = 0,
    var icon: String = "",
    @SerializedName("IsPositive") var isPositive: Boolean = false,
) {
    /**
     * Joins the two ids with no separator, so idTeacherTeaches "T7" and idSchoolSubject "S3" give
     * "T7S3".
     */
    val groupBySubject: String get() = "$idTeacherTeaches$idSchoolSubject"
}
