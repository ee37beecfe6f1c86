/*
 * Represents one teaching assignment from JSON, where flat identifier fields point to its teacher,
 * campus, academic setting, period, weighing and subject, and nested objects may carry the full
 * related records.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class TeacherTeachesResponse {

    @SerializedName("IdTeacherTeaches") var idTeacherTeaches = ""
    @SerializedName("Description") var description = ""
    @SerializedName("TeacherId") var teacherId = ""
    @SerializedName("CampusId") var campusId = ""
    @SerializedName("AcademicSettingId") var academicSettingId = ""
    @SerializedName("PeriodId") var periodId = ""
    @SerializedName("WeighingId") var weighingId = ""
    @SerializedName("SchoolSubjectId") var schoolSubjectId = ""
    /**
     * finished and unitsNumbers are strings rather than Boolean or Int, so callers must parse them
     * before use.
     */
    @SerializedName("Finished") var finished = ""
    @SerializedName("UnitsNumbers") var unitsNumbers = ""

    /**
     * Each nested object stays null when absent from the JSON, even if the matching id field is
     * filled.
     */
    @SerializedName("Teacher") var teacher: TeacherResponse? = null
    @SerializedName("AcademicSetting") var academicSetting: AcademicSettingResponse? = null
    @SerializedName("AcademicGroup") var academicGroup: AcademicGroupResponse? = null
    @SerializedName("Weighing") var weighing: WeighingResponse? = null
}
