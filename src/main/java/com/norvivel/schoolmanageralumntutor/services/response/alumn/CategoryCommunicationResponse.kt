/*
 * Gson fills this data class from JSON keys, and missing keys leave empty strings; data class
 * equality compares all three fields.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

data class CategoryCommunicationResponse(
    @SerializedName("CategoryComunicationId") var categoryComunicationId: String = "",
    @SerializedName("FamilyMemberPermissionId") var familyMemberPermissionId: String = "",
    @SerializedName("Description") var description: String = ""
)
