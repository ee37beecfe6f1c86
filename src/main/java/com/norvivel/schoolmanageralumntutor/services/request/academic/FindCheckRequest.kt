package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Every field has a default, so it can be built bare and filled later.
 */
class FindCheckRequest(
    var AlumnId:String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
