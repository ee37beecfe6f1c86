package com.norvivel.schoolmanageralumntutor.services.request.alumn

/**
 * Holds a single permission id, empty when built without arguments.
 */
data class UpdateFamilyPermissionRequest(
    var IdFamilyPermission: String = ""
)
