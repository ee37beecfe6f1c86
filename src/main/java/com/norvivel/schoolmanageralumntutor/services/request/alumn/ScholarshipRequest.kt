package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Every field has a default, and each instance gets its own PaginationRequest.
 */
data class ScholarshipRequest (
    var Pagination : PaginationRequest = PaginationRequest(),
    var IdSchoolarShip: String =""
)
