package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Alumn, Tutor and the two flags are nullable; the other fields default non-null.
 */
class FamilyMemberResponse {
    var Alumn: AlumnResponseWithOutPagination? = null
    var EditTutorsPermission:Boolean? = null
    var MainTutor:Boolean? = null
    var Tutor: FamilyTutorResponse? = null

    var IdFamilyMember: String = ""
    var FamilyRelationship: FamilyRelationshipResponse = FamilyRelationshipResponse()
    var UserType: String = ""

    var ListPermission: List<FamilyMemberPermissionResponse> = ArrayList()
}
