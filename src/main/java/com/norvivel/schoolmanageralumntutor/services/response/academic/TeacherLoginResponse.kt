/*
 * Carries the teacher profile returned at login, mapped by Gson from JSON keys, with the birth
 * date kept as a plain string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class TeacherLoginResponse {
        /**
         * The fields are read-only to Kotlin code, so their values come only from deserialization
         * or the empty-string defaults.
         */
        @SerializedName("IdTeacher") val idTeacher: String = ""
        @SerializedName("Code") val code: String = ""
        @SerializedName("LastName") val lastName: String = ""
        @SerializedName("MotherLastName") val motherLastName: String = ""
        @SerializedName("Name") val name: String = ""
        @SerializedName("PhoneCel") val phoneCel: String = ""
        @SerializedName("Email") val email: String = ""
        @SerializedName("BirdDate") val birdDate: String = ""
}
