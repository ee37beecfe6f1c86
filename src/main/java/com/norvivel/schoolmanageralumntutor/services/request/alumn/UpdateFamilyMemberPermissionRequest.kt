package com.norvivel.schoolmanageralumntutor.services.request.alumn

import java.util.ArrayList

/**
 * Both lists are non-null and start empty, fresh per instance.
 */
data class UpdateFamilyMemberPermissionRequest(
    var FamilyMemberId: String = "",
    var AlumnId: String ="",
    var ListFamilyPermission: List<UpdateFamilyPermissionRequest> = ArrayList(),
    var ListCategoryComunication: List<String> = ArrayList()
)
