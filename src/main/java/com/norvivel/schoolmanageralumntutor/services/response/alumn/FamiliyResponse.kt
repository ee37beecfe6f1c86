package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * A family starts with an empty member list, never null.
 */
class FamiliyResponse {
    var IdFamily: String = ""
    var Name: String = ""
    var ListFamilyMember: List<FamilyMemberResponse> = ArrayList()
}
