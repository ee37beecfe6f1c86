package com.norvivel.schoolmanageralumntutor.services.response.academic

class TeacherTeachesResponse {

    var IdTeacherTeaches = ""
    var Description = ""
    var TeacherId = ""
    var CampusId = ""
    var AcademicSettingId = ""
    var PeriodId = ""
    var WeighingId = ""
    var SchoolSubjectId = ""
    /**
     * Finished and UnitsNumbers hold text, not Boolean or Int; parse them before testing or
     * counting.
     */
    var Finished = ""
    var UnitsNumbers = ""

    var Teacher: TeacherResponse? = null
    var AcademicSetting: AcademicSettingResponse? = null
    var AcademicGroup: AcademicGroupResponse? = null
    var Weighing: WeighingResponse? = null
}
