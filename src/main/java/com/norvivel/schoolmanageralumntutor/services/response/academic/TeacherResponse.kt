package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.norvivel.schoolmanageralumntutor.services.response.employee.EmployeeResponse

class TeacherResponse {

    /**
     * Employee starts null even though EmployeeId is a plain string; check before use.
     */
    var Employee: EmployeeResponse? = null

    var IdTeacher: String = ""

    var LastName: String = ""

    var MotherLastName: String = ""

    var Name: String = ""

    var Code: String = ""

    var Speciality: String = ""

    var EmployeeId: String = ""

    var Email: String = ""
}
