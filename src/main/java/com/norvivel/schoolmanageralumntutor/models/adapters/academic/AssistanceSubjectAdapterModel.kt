/*
 * Holds one assistance entry with its status and color for an alumn in a subject on a date, mapped
 * by Gson from the annotated JSON keys.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName

data class AssistanceSubjectAdapterModel (
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = "",
    @SerializedName("IdSchoolSubject") var idSchoolSubject: String = "",
    @SerializedName("Subject") var subject: String = "",
    @SerializedName("IdAssistance") var idAssistance: String = "",
    @SerializedName("Date") var date: String = "",
    @SerializedName("Status") var status: String = "",
    @SerializedName("Color") var color: String = "",
) {
    /**
     * Builds the same teacher-plus-subject key as the insignia model, e.g. "T7" and "S3" give
     * "T7S3".
     */
    val groupBySubject: String get() = "$idTeacherTeaches$idSchoolSubject"
}
