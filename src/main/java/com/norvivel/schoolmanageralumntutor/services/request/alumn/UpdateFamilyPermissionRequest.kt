/*
 * Wraps one family-permission id as its own JSON object under the key IdFamilyPermission.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

data class UpdateFamilyPermissionRequest(
    @SerializedName("IdFamilyPermission") var idFamilyPermission: String = ""
)
