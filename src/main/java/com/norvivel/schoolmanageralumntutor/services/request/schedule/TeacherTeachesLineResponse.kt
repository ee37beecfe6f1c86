/*
 * Gson model of one timetable slot in a teaching assignment: the subject, a numeric day, start and
 * finish times kept as strings, a classroom id and a teacherTeachesId field.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName

class TeacherTeachesLineResponse{
    @SerializedName("SchoolSubject") var schoolSubject : SchoolSubjectResponse? = null
    @SerializedName("HourInit") var hourInit : String  = ""
    @SerializedName("HourFinish") var hourFinish : String  = ""
    /**
     * Holds the day as a plain integer and stays 0 when the key is absent.
     */
    @SerializedName("Day") var day : Int  = 0

    @SerializedName("IdTeacherTeachesLine") var idTeacherTeachesLine: String = ""
    @SerializedName("TeacherTeachesId") var teacherTeachesId: String = ""


    @SerializedName("ClassRoomId") var classRoomId: String = ""

}
