package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolCycleResponse

class TeacherTeachesLineResponse{
    var SchoolSubject : SchoolCycleResponse? = null
    /**
     * Start and end times are held as text; nothing here parses them or checks their order.
     */
    var HourInit : String  = ""
    var HourFinish : String  = ""
    var Day : Int  = 0

    var IdTeacherTeachesLine: String = ""
    var TeacherTeachesId: String = ""


    var ClassRoomId: String = ""

}
