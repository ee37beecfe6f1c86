package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Both fields default to empty strings, so a no-argument constructor exists.
 */
data class AcademicGroupResponse(
    var IdAcademicGroup: String = "",
    var Description: String = ""
)
