/*
 * One family member as Gson reads it, with the relationship, user type and per-member permission
 * list. The nested alumn and tutor objects are both nullable, so callers must check which one
 * arrived.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class FamilyMemberResponse {
    @SerializedName("Alumn") var alumn: AlumnResponseWithOutPagination? = null
    /**
     * As Boolean? fields, these flags stay null when absent, which is distinct from an explicit
     * false.
     */
    @SerializedName("EditTutorsPermission") var editTutorsPermission:Boolean? = null
    @SerializedName("MainTutor") var mainTutor:Boolean? = null
    @SerializedName("Tutor") var tutor: FamilyTutorResponse? = null

    @SerializedName("IdFamilyMember") var idFamilyMember: String = ""
    @SerializedName("FamilyRelationship") var familyRelationship: FamilyRelationshipResponse = FamilyRelationshipResponse()
    @SerializedName("UserType") var userType: String = ""

    @SerializedName("ListPermission") var listPermission: List<FamilyMemberPermissionResponse> = ArrayList()
}
