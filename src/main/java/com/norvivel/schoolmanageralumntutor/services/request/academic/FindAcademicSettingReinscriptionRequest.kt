package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Data class, so two requests are equal when their AlumnId matches.
 */
data class FindAcademicSettingReinscriptionRequest(
    var AlumnId: String = ""
)
