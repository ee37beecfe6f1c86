package com.norvivel.schoolmanageralumntutor.services.request.comunication.categoryPost

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Each instance gets its own PaginationRequest, and IdReference defaults to an empty string.
 */
data class FindCategoryReceiveRequest(
    var IdReference: String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
