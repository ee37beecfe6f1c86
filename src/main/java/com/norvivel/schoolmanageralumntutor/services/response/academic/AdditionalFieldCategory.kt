package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * No defaults: both values must be supplied at construction.
 */
data class AdditionalFieldCategory(
    val IdAdditionalFieldCategory: String,
    val Description: String
)
