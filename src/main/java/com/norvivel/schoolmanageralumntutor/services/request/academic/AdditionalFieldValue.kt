/*
 * Pairs an additional field id with its value, and Gson writes both under capitalized keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

data class AdditionalFieldValue(
    @SerializedName("AdditionalFieldId") val additionalFieldId: String,
    @SerializedName("Value") val value: String
)
