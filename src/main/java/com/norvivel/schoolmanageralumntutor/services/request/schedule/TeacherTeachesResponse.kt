/*
 * Gson model of a teaching assignment that ties a teacher to a school subject within a study
 * program, campus, period and academic setting. Its started and finished state is kept as two
 * separate flags. Related objects are nested, and most also appear as plain id strings. The class
 * also holds its timetable lines and weighing records. getGroupByTeacherTeaches joins several of
 * these ids into one grouping key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicGroupResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.WeighingResponse

class TeacherTeachesResponse{
    @SerializedName("StudyProgram") var studyProgram : StudyProgramResponse? = null
    @SerializedName("Teacher") var teacher:  TeacherResponse? = null
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches : String  = ""
    @SerializedName("Description") var description : String  = ""
    @SerializedName("Initiated") var initiated : Boolean  = false
    @SerializedName("Finished") var finished : Boolean  = false

    @SerializedName("TeacherId") var teacherId : String  = ""
    @SerializedName("CampusId") var campusId : String  = ""
    @SerializedName("PeriodId") var periodId : String  = ""
    @SerializedName("SchoolSubjectId") var schoolSubjectId : String  = ""
    @SerializedName("AcademicSettingId") var academicSettingId : String  = ""
    @SerializedName("AcademicSetting") var academicSetting : AcademicSettingResponse? = null
    @SerializedName("SchoolSubject") var schoolSubject : SchoolSubjectResponse? = null
    @SerializedName("UnitsNumbers") var unitsNumbers : String  = ""
    @SerializedName("CurrentyUnity") var currentyUnity : String  = ""
    @SerializedName("WeighingId") var weighingId : String  = ""
    @SerializedName("ListTeacherTeachesLine") var listTeacherTeachesLine: MutableList<TeacherTeachesLineResponse>  = mutableListOf()
    @SerializedName("ListWeighing") var listWeighing: MutableList<WeighingResponse>  = mutableListOf()

    @SerializedName("UnitMonitor") var unitMonitor : Int  = 0
    @SerializedName("AcademicGroup") var academicGroup: AcademicGroupResponse?  = null
    /**
     * Joins the ids with no separator, taking cycle, period and grade from the nested
     * academicSetting. A null nested object adds the text "null": ids T1, C1 and S1 with no
     * setting and group G1 give "T1C1S1nullnullnullG1".
     */
    fun getGroupByTeacherTeaches() : String {
        return idTeacherTeaches +  campusId + schoolSubjectId + academicSetting?.schoolCycleId +  academicSetting?.periodId +  academicSetting?.schoolGradeId +  academicGroup?.idAcademicGroup
    }

}
