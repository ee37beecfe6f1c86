package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Nullable Booleans default to null, so an unset flag stays apart from false.
 */
data class FindFamilyPermissionRequest(
    var IdFamilyPermission: String = "",
    var Code: String = "",
    var Group: String = "",
    var Hidden: Boolean? = null,
    var ForTutor: Boolean? = null,
    var ForAlumn: Boolean? = null,
    var Pagination:PaginationRequest = PaginationRequest()
)
