package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Data class, so equality and copy cover all three string fields.
 */
data class CategoryCommunicationResponse(
    var CategoryComunicationId: String = "",
    var FamilyMemberPermissionId: String = "",
    var Description: String = ""
)
