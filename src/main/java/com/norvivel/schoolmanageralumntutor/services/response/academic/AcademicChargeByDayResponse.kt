package com.norvivel.schoolmanageralumntutor.services.response.academic

class AcademicChargeByDayResponse {

    /**
     * Both flags default to false, so an unfilled entry reads as neither started nor finished.
     */
    var Finalized: Boolean = false
    var InProgress: Boolean = false
    var IdTeacherTeaches: String = ""
    var TeacherTeachesName: String = ""
    /**
     * StartTime and FinalTime are plain strings; ordering or comparing them needs parsing first.
     */
    var StartTime: String = ""
    var FinalTime: String = ""
    var IdInstitution: String = ""
    var InstitutionName: String = ""
    var IdCampus: String = ""
    var CampusName: String = ""
    var Edifice: String = ""
    var Classroom: String = ""
    var IdTeacher: String = ""
    var TeacherName: String = ""
    var TeacherLastFatherName: String = ""
    var TeacherLastMotherName: String = ""
    var TeacherEmail: String = ""
}
