package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolCycleResponse

class TeacherTeachesLineResponse{
    @SerializedName("SchoolSubject") var schoolSubject : SchoolCycleResponse? = null
    /**
     * Start and end times are held as text; nothing here parses them or checks their order.
     */
    @SerializedName("HourInit") var hourInit : String  = ""
    @SerializedName("HourFinish") var hourFinish : String  = ""
    @SerializedName("Day") var day : Int  = 0

    @SerializedName("IdTeacherTeachesLine") var idTeacherTeachesLine: String = ""
    @SerializedName("TeacherTeachesId") var teacherTeachesId: String = ""


    @SerializedName("ClassRoomId") var classRoomId: String = ""

}
