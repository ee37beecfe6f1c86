package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Both fields start empty, so an unset grade has blank text.
 */
class SchoolGradeResponse {

    var IdSchoolGrade = ""

    var Description = ""
}
