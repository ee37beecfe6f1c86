/*
 * Builds a query body for additional fields from an id, an optional default flag, a list of
 * applies-to values and pagination, each with a capitalized Gson key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

data class FindAdditionalFieldRequest(
    @SerializedName("IdAdditionalField") var idAdditionalField: String = "",
    @SerializedName("IsDefault") var isDefault: Boolean? = null,
    @SerializedName("ListAdditionalFieldAppliesTo") var listAdditionalFieldAppliesTo: List<String> = arrayListOf(),
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
