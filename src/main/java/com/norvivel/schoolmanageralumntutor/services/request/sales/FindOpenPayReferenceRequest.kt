package com.norvivel.schoolmanageralumntutor.services.request.sales

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Both ids default to ""; each instance gets its own PaginationRequest.
 */
class FindOpenPayReferenceRequest(
    var IdAlumn: String = "",
    var IdTutor: String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
