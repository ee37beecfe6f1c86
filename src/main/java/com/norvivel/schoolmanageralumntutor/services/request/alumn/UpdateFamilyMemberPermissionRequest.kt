/*
 * Sends a family member's permissions for one student: the member and student ids, a list of
 * permission objects and a list of communication-category strings.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class UpdateFamilyMemberPermissionRequest(
    @SerializedName("FamilyMemberId") var familyMemberId: String = "",
    @SerializedName("AlumnId") var alumnId: String ="",
    @SerializedName("ListFamilyPermission") var listFamilyPermission: List<UpdateFamilyPermissionRequest> = ArrayList(),
    @SerializedName("ListCategoryComunication") var listCategoryComunication: List<String> = ArrayList()
)
