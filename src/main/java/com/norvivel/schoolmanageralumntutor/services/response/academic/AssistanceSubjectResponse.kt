/*
 * Carries one attendance entry of a student in one subject, filled by Gson from the keys in each
 * SerializedName; a key missing from the JSON leaves its property as an empty string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class AssistanceSubjectResponse {
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = ""
    @SerializedName("IdSchoolSubject") var idSchoolSubject: String = ""
    @SerializedName("Subject") var subject: String = ""
    @SerializedName("IdAssistance") var idAssistance: String = ""
    @SerializedName("Date") var date: String = ""
    @SerializedName("Status") var status: String = ""
    @SerializedName("Color") var color: String = ""
}
