package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Every flag defaults to false, so an unset flag reads as off.
 */
data class FamilyPermissionResponse(
    var IdFamilyPermission: String = "",
    var Code: String = "",
    var Name: String = "",
    var Group: String = "",
    var Hidden: Boolean = false,
    var ForTutor: Boolean = false,
    var ForAlumn: Boolean = false
)
