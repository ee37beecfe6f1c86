package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * No defaults: every field must be supplied when constructing the request.
 */
data class UpdateAdditionalFieldsValueRequest(
    val RelationId: String,
    val TypeRelation: String,
    val ListAdditionalFieldValue: List<AdditionalFieldValue>
)
