/*
 * Holds one additional-field category id and description, nested inside AdditionalFieldInfo below.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class AdditionalFieldCategory(
    @SerializedName("IdAdditionalFieldCategory") val idAdditionalFieldCategory: String,
    @SerializedName("Description") val description: String
)
