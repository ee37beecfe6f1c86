package com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Nullable System and Active allow a third state, null, besides true and false.
 */
data class FindCategoryPostRequest(
    var Id: String = "",
    var System: Boolean? = null,
    var Active: Boolean? = null,
    var Pagination: PaginationRequest = PaginationRequest()
)
