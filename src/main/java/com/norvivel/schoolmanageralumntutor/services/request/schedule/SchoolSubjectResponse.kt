package com.norvivel.schoolmanageralumntutor.services.request.schedule

class SchoolSubjectResponse {
    /**
     * Read-only fields; Kotlin code cannot assign them after construction.
     */
    val IdSchoolSubject = ""
    val Name = ""
    val Code = ""
    val ShortName = ""
}
