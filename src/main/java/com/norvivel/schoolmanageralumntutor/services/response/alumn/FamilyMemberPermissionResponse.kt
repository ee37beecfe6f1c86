package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * IsEnabled defaults to false, so permissions start off; both lists start empty.
 */
class FamilyMemberPermissionResponse {
    var IsEnabled:Boolean = false
    var IdFamilyMemberPermission: String = ""
    var FamilyMemberId: String = ""
    var AlumnId: String = ""
    var ListFamilyPermission: List<FamilyPermissionResponse> = ArrayList()
    var ListPermissionCategoryCommunication: List<CategoryCommunicationResponse> = ArrayList()
}
