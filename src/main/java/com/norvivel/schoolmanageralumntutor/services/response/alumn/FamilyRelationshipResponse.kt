/*
 * Gson-mapped family relationship that nests its members as FamilyMemberResponse objects. The id,
 * the name and the member list all start empty rather than null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class FamilyRelationshipResponse {
    @SerializedName("IdFamilyRelationship") var idFamilyRelationship: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("ListFamilyMember") var listFamilyMember: MutableList<FamilyMemberResponse> = mutableListOf()
}
