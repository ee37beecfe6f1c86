package com.norvivel.schoolmanageralumntutor.models.adapters.academic

/**
 * AdditionalFields is exposed as read-only; replace the list to change it.
 */
data class AdditionalFieldValueModel (
	val IdAdditionalFieldCategory: String,
	val Uuid: String,
	val Alumn: Boolean,
	val Description: String,
	val AdditionalFields: List<AdditionalField>
)
