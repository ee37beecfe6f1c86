/*
 * Names a relation type and id and adds pagination; these properties have no SerializedName, so
 * any Gson output uses the property names as keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

data class FindAdditionalFieldsValueRequest(
    val typeRelation: String,
    val relationId: String,
    var pagination: PaginationRequest = PaginationRequest()
)
