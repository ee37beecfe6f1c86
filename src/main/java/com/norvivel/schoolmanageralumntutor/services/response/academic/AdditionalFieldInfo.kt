package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * All nine fields are required; none has a default or is nullable.
 */
data class AdditionalFieldInfo(
    val IdAdditionalField: String,
    val Name: String,
    val AdditionalFieldCategoryId: String,
    val AdditionalFieldCategory: AdditionalFieldCategory,
    val IsEditable: Boolean,
    val IsRequired: Boolean,
    val IsDefault: Boolean,
    val Hidden: Boolean,
    val IsRequiredDefault: Boolean
)
