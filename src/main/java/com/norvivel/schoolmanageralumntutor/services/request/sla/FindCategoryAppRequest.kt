package com.norvivel.schoolmanageralumntutor.services.request.sla

/**
 * Both IDs are nullable and default to null, so either may be left unset.
 */
data class FindCategoryAppRequest(
    var IdAlumn: String? = null,
    var IdTutor: String? = null
)
