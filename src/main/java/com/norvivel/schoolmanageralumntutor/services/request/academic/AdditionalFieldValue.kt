package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Both properties lack defaults, so every caller must supply them.
 */
data class AdditionalFieldValue(
    val AdditionalFieldId: String,
    val Value: String
)
