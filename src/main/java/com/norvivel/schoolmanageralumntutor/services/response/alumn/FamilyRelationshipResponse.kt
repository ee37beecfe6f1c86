package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Plain class, not data, so equality compares references, not field values.
 */
class FamilyRelationshipResponse {
    var IdFamilyRelationship: String = ""
    var Name: String = ""
    var ListFamilyMember: MutableList<FamilyMemberResponse> = mutableListOf()
}
