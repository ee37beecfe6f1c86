package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicGroupResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.WeighingResponse

class TeacherTeachesResponse{
    var StudyProgram : StudyProgramResponse? = null
    var Teacher:  TeacherResponse? = null
    var IdTeacherTeaches : String  = ""
    var Description : String  = ""
    var Initiated : Boolean  = false
    var Finished : Boolean  = false

    var TeacherId : String  = ""
    var CampusId : String  = ""
    var PeriodId : String  = ""
    var SchoolSubjectId : String  = ""
    var AcademicSettingId : String  = ""
    /**
     * The grouping key reads the period from AcademicSetting, not from PeriodId.
     */
    var AcademicSetting : AcademicSettingResponse? = null
    var SchoolSubject : SchoolSubjectResponse? = null
    var UnitsNumbers : String  = ""
    var CurrentyUnity : String  = ""
    var WeighingId : String  = ""
    var ListTeacherTeachesLine: MutableList<TeacherTeachesLineResponse>  = mutableListOf()
    var ListWeighing: MutableList<WeighingResponse>  = mutableListOf()

    var UnitMonitor : Int  = 0
    var AcademicGroup: AcademicGroupResponse?  = null
    /**
     * Joins the ids with no separator. A null AcademicSetting or AcademicGroup puts the text
     * "null" where each missing id would be.
     */
    fun getGroupByTeacherTeaches() : String {
        return IdTeacherTeaches +  CampusId + SchoolSubjectId + AcademicSetting?.SchoolCycleId +  AcademicSetting?.PeriodId +  AcademicSetting?.SchoolGradeId +  AcademicGroup?.IdAcademicGroup
    }

}
