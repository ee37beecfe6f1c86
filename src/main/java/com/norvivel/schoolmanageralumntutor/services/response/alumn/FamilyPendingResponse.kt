package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Every field has a default, so an empty instance lists no alumn ids.
 */
data class FamilyPendingResponse(
    var IdFamily: String = "",
    var ListIdAlumn: MutableList<String> = mutableListOf()
)
