package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Read-only properties with empty defaults; Kotlin code cannot reassign them afterwards.
 */
class TeacherLoginResponse {
        val IdTeacher: String = ""
        val Code: String = ""
        val LastName: String = ""
        val MotherLastName: String = ""
        val Name: String = ""
        val PhoneCel: String = ""
        val Email: String = ""
        val BirdDate: String = ""
}
