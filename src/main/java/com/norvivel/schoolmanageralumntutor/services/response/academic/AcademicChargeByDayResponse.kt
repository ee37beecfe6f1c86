/*
 * Models one scheduled academic charge for a day. Gson matches each PascalCase JSON key named in
 * @SerializedName to its camelCase property, and any key missing from the JSON leaves the
 * property's initial default in place.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

class AcademicChargeByDayResponse {

    /**
     * These status flags start false, so a reply without them reads as neither finished nor under
     * way.
     */
    @SerializedName("Finalized") var finalized: Boolean = false
    @SerializedName("InProgress") var inProgress: Boolean = false
    @SerializedName("IdTeacherTeaches") var idTeacherTeaches: String = ""
    @SerializedName("TeacherTeachesName") var teacherTeachesName: String = ""
    /**
     * Start and end times stay raw strings, and nothing here parses them.
     */
    @SerializedName("StartTime") var startTime: String = ""
    @SerializedName("FinalTime") var finalTime: String = ""
    @SerializedName("IdInstitution") var idInstitution: String = ""
    @SerializedName("InstitutionName") var institutionName: String = ""
    @SerializedName("IdCampus") var idCampus: String = ""
    @SerializedName("CampusName") var campusName: String = ""
    @SerializedName("Edifice") var edifice: String = ""
    @SerializedName("Classroom") var classroom: String = ""
    @SerializedName("IdTeacher") var idTeacher: String = ""
    @SerializedName("TeacherName") var teacherName: String = ""
    @SerializedName("TeacherLastFatherName") var teacherLastFatherName: String = ""
    @SerializedName("TeacherLastMotherName") var teacherLastMotherName: String = ""
    @SerializedName("TeacherEmail") var teacherEmail: String = ""
}
