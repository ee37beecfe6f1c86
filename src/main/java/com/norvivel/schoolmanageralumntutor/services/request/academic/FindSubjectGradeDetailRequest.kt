/*
 * Pairs an alumn id with a teacher-teaches id for Gson, and has no pagination field.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

class FindSubjectGradeDetailRequest (
    @SerializedName("IdAlumn") var idAlumn:String = "",
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches:String = ""
)
