/*
 * Describes one additional field category by its id, Uuid, Description and Alumn flag, with the
 * AdditionalFields JSON array parsed into AdditionalField items.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.academic

import com.google.gson.annotations.SerializedName

data class AdditionalFieldValueModel (
	@SerializedName("IdAdditionalFieldCategory") val idAdditionalFieldCategory: String,
	@SerializedName("Uuid") val uuid: String,
	@SerializedName("Alumn") val alumn: Boolean,
	@SerializedName("Description") val description: String,
	@SerializedName("AdditionalFields") val additionalFields: List<AdditionalField>
)
