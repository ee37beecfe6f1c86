/*
 * Holds one stored value as a string together with the definition of its field, given both by id
 * and as a nested AdditionalFieldInfo.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class AdditionalFieldValueResponse(
    @SerializedName("IdAdditionalFieldValue") val idAdditionalFieldValue: String,
    @SerializedName("AdditionalFieldId") val additionalFieldId: String,
    @SerializedName("AdditionalField") val additionalField: AdditionalFieldInfo,
    @SerializedName("Value") val value: String
)
