package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Not a data class, so equals and toString fall back to identity.
 */
class UpdateAcademicGroupRequest(
    var IdAcademicGroup: String = "",
    var Description: String = "",
    var IdModificationUser: String = ""
)
