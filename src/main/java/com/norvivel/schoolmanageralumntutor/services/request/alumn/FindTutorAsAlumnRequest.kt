package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * IdAlumn has no default and must always be passed; Pagination gets a default.
 */
data class FindTutorAsAlumnRequest(
    var IdAlumn:String,
    var Pagination: PaginationRequest = PaginationRequest()
)
