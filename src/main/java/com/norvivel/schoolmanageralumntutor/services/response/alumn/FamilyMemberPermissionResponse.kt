/*
 * One family member's permissions toward one alumn, linked by familyMemberId and alumnId. It
 * carries an enabled flag, general permissions in listFamilyPermission and allowed communication
 * categories as CategoryCommunicationResponse entries. Absent keys leave false, empty strings or
 * empty lists.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class FamilyMemberPermissionResponse {
    @SerializedName("IsEnabled") var isEnabled:Boolean = false
    @SerializedName("IdFamilyMemberPermission") var idFamilyMemberPermission: String = ""
    @SerializedName("FamilyMemberId") var familyMemberId: String = ""
    @SerializedName("AlumnId") var alumnId: String = ""
    @SerializedName("ListFamilyPermission") var listFamilyPermission: List<FamilyPermissionResponse> = ArrayList()
    @SerializedName("ListPermissionCategoryCommunication") var listPermissionCategoryCommunication: List<CategoryCommunicationResponse> = ArrayList()
}
