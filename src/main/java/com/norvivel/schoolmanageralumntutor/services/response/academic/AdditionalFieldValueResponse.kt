package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * The field appears twice, as AdditionalFieldId and as the full AdditionalField object.
 */
data class AdditionalFieldValueResponse(
    val IdAdditionalFieldValue: String,
    val AdditionalFieldId: String,
    val AdditionalField: AdditionalFieldInfo,
    val Value: String
)
