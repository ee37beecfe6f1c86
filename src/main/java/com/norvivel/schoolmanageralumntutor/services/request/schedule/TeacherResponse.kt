/*
 * Gson model of a teacher record that inherits the audit fields of AuditBaseCoreResponse. It holds
 * name parts, identifiers, specialty and email, plus the campuses and school subjects linked to
 * the teacher. String fields default to empty text and lists default to empty lists when their
 * keys are absent.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class TeacherResponse :AuditBaseCoreResponse() {
    @SerializedName("IdTeacher") var idTeacher: String = ""
    @SerializedName("LastName") var lastName: String  = ""
    @SerializedName("MotherLastName") var motherLastName : String  = ""
    @SerializedName("Name") var name: String  = ""
    @SerializedName("Code") var code: String  = ""
    @SerializedName("Speciality") var speciality: String  = ""
    @SerializedName("EmployeeId") var employeeId: String  = ""
    @SerializedName("Email") var email: String  = ""
    /**
     * The only nullable string here, so a JSON null for the license can be held.
     */
    @SerializedName("ProfessionalLicense") var professionalLicense: String?  = ""

    /**
     * Each entry carries its own address and degree list.
     */
    @SerializedName("ListCampus") var listCampus: MutableList<TeacherCampusResponse>  = mutableListOf()
    @SerializedName("ListSchoolSubject") var listSchoolSubject: MutableList<SchoolSubjectResponse> = mutableListOf()
}
