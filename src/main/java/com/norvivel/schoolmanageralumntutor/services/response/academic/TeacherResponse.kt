/*
 * Models a teacher record from JSON, with the teacher's own name, code, speciality and email
 * alongside an optional nested employee object.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.employee.EmployeeResponse

class TeacherResponse {

    /**
     * Stays null when the JSON has no Employee object, while employeeId can still hold the related
     * identifier as a string.
     */
    @SerializedName("Employee") var employee: EmployeeResponse? = null

    @SerializedName("IdTeacher") var idTeacher: String = ""

    @SerializedName("LastName") var lastName: String = ""

    @SerializedName("MotherLastName") var motherLastName: String = ""

    @SerializedName("Name") var name: String = ""

    @SerializedName("Code") var code: String = ""

    @SerializedName("Speciality") var speciality: String = ""

    @SerializedName("EmployeeId") var employeeId: String = ""

    @SerializedName("Email") var email: String = ""
}
