/*
 * Defines one additional field: its name, category both as an id and as a nested object, and flags
 * for editing, requirement, default status and visibility. Gson fills each property from the
 * capitalized JSON key shown beside it, and AdditionalFieldValueResponse nests it.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class AdditionalFieldInfo(
    @SerializedName("IdAdditionalField") val idAdditionalField: String,
    @SerializedName("Name") val name: String,
    @SerializedName("AdditionalFieldCategoryId") val additionalFieldCategoryId: String,
    @SerializedName("AdditionalFieldCategory") val additionalFieldCategory: AdditionalFieldCategory,
    @SerializedName("IsEditable") val isEditable: Boolean,
    @SerializedName("IsRequired") val isRequired: Boolean,
    @SerializedName("IsDefault") val isDefault: Boolean,
    @SerializedName("Hidden") val hidden: Boolean,
    @SerializedName("IsRequiredDefault") val isRequiredDefault: Boolean
)
