package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * IsDefault is nullable, so null stays distinct from false; Pagination starts at PaginationRequest
 * defaults.
 */
data class FindAdditionalFieldRequest(
    var IdAdditionalField: String = "",
    var IsDefault: Boolean? = null,
    var ListAdditionalFieldAppliesTo: List<String> = arrayListOf(),
    var Pagination: PaginationRequest = PaginationRequest()
)
