/*
 * Holds one additional field entry parsed from JSON by Gson, with each property bound to its
 * PascalCase key through @SerializedName.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName

/**
 * The three id keys IdAdditionalFieldValue, IdAdditionalField and AdditionalFieldId each map to
 * their own property, and the four flags arrive as JSON booleans.
 */
data class AdditionalField (
	@SerializedName("IdAdditionalFieldValue") val idAdditionalFieldValue: String,
	@SerializedName("IdAdditionalField") val idAdditionalField: String,
	@SerializedName("AdditionalFieldId") val additionalFieldId: String,
	@SerializedName("Name") val name: String,
	@SerializedName("Value") val value: String,
	@SerializedName("AdditionalFieldCategoryId") val additionalFieldCategoryId: String,
	@SerializedName("IsEditable") val isEditable: Boolean,
	@SerializedName("IsRequired") val isRequired: Boolean,
	@SerializedName("IsDefault") val isDefault: Boolean,
	@SerializedName("Hidden") val hidden: Boolean
)
