/*
 * A family record from JSON: its id, its name and its members, each member parsed as a
 * FamilyMemberResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class FamiliyResponse {
    @SerializedName("IdFamily") var idFamily: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("ListFamilyMember") var listFamilyMember: List<FamilyMemberResponse> = ArrayList()
}
