/*
 * Maps one family permission from JSON by its capitalized key names. Every parameter has a
 * default, so absent text reads as empty and each absent flag reads as false: not hidden, and not
 * for tutor or alumn.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

data class FamilyPermissionResponse(
    @SerializedName("IdFamilyPermission") var idFamilyPermission: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Group") var group: String = "",
    @SerializedName("Hidden") var hidden: Boolean = false,
    @SerializedName("ForTutor") var forTutor: Boolean = false,
    @SerializedName("ForAlumn") var forAlumn: Boolean = false
)
