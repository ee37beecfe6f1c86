package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class TeacherResponse :AuditBaseCoreResponse() {
    var IdTeacher: String = ""
    var LastName: String  = ""
    var MotherLastName : String  = ""
    var Name: String  = ""
    var Code: String  = ""
    var Speciality: String  = ""
    var EmployeeId: String  = ""
    var Email: String  = ""
    /**
     * Unlike the other strings this one is nullable, so readers must handle null even though it
     * defaults to empty.
     */
    var ProfessionalLicense: String?  = ""

    var ListCampus: MutableList<TeacherCampusResponse>  = mutableListOf()
    var ListSchoolSubject: MutableList<SchoolSubjectResponse> = mutableListOf()
}
