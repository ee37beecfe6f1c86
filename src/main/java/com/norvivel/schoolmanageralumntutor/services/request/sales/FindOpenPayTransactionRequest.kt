package com.norvivel.schoolmanageralumntutor.services.request.sales

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * UserId defaults to ""; a new PaginationRequest is created per instance.
 */
class FindOpenPayTransactionRequest(
    var UserId: String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
