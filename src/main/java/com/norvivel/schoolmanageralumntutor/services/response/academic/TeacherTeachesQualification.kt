/*
 * Gives one teaching assignment's qualification, where average arrives as a string and baseAverage
 * as a float, the reverse of UnitsDetailResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class TeacherTeachesQualification {
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches = ""
    @SerializedName("TeacherTeachesName") var teacherTeachesName = ""
    @SerializedName("Average") var average = ""
    @SerializedName("BaseAverage") var baseAverage = 0f
}
