package com.norvivel.schoolmanageralumntutor.services.request.alumn

/**
 * With defaults only, this holds an empty IdFamilyMemberPermission and IsEnabled false.
 */
data class EnabledDisabledFamilyMemberRequest(
    var IdFamilyMemberPermission: String = "",
    var IsEnabled: Boolean = false
)
