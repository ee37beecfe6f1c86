package com.norvivel.schoolmanageralumntutor.models.adapters.academic

/**
 * All ten properties are required and non-null; equality compares every one.
 */
data class AdditionalField (
	val IdAdditionalFieldValue: String,
	val IdAdditionalField: String,
	val AdditionalFieldId: String,
	val Name: String,
	val Value: String,
	val AdditionalFieldCategoryId: String,
	val IsEditable: Boolean,
	val IsRequired: Boolean,
	val IsDefault: Boolean,
	val Hidden: Boolean
)
