package com.norvivel.schoolmanageralumntutor.services.request.sales

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Each instance starts with an empty id and its own new PaginationRequest.
 */
class FindOpenPayMethodRequest(
    var IdOpenPayMethod: String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
