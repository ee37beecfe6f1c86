/*
 * Holds one insignia awarded to a student in a subject, as Gson builds it from JSON by the
 * capitalized key named in each SerializedName. Any key missing from the payload keeps its
 * initializer, so text reads as empty, isPositive as false and points as zero.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class AlumnInsigniaResponse {
    @SerializedName("IsPositive") var isPositive: Boolean = false
    @SerializedName("Points") var points: Int = 0
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = ""
    @SerializedName("IdSchoolSubject") var idSchoolSubject: String = ""
    @SerializedName("Subject") var subject: String = ""
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("LastName") var lastName: String = ""
    @SerializedName("MotherLastName") var motherLastName: String = ""
    @SerializedName("Code") var code: String = ""
    @SerializedName("Grade") var grade: String = ""
    @SerializedName("Group") var group: String = ""
    @SerializedName("NameCampus") var nameCampus: String = ""
    /**
     * Date is kept as the raw JSON text; nothing here parses or checks its format.
     */
    @SerializedName("Date") var date: String = ""
    @SerializedName("Description") var description: String = ""
}
