/*
 * Carries a permission's code, name and description, serialized by Gson under capitalized JSON
 * keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.permission

import com.google.gson.annotations.SerializedName

class PermissionRequest(
    @SerializedName("Code") var code: String,
    @SerializedName("Name") var name: String,
    @SerializedName("Description") var description: String
)
