/*
 * Toggles one family member permission by id; isEnabled defaults to false, so an instance left
 * unset sends false.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

data class EnabledDisabledFamilyMemberRequest(
    @SerializedName("IdFamilyMemberPermission") var idFamilyMemberPermission: String = "",
    @SerializedName("IsEnabled") var isEnabled: Boolean = false
)
