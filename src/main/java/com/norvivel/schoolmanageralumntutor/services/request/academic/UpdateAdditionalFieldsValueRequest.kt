/*
 * Pairs a relation id and type with additional field values; no defaults, so every property must
 * be supplied.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

data class UpdateAdditionalFieldsValueRequest(
    @SerializedName("RelationId") val relationId: String,
    @SerializedName("TypeRelation") val typeRelation: String,
    @SerializedName("ListAdditionalFieldValue") val listAdditionalFieldValue: List<AdditionalFieldValue>
)
