/*
 * Carries a school subject's identifier, name, code and short name from JSON via Gson, read-only
 * to Kotlin callers.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName

class SchoolSubjectResponse {
    @SerializedName("IdSchoolSubject") val idSchoolSubject = ""
    @SerializedName("Name") val name = ""
    @SerializedName("Code") val code = ""
    @SerializedName("ShortName") val shortName = ""
}
