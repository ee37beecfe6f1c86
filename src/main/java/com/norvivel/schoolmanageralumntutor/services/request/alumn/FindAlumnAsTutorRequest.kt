package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * IdTutor has no default and must be given; Pagination gets a new default object.
 */
data class FindAlumnAsTutorRequest(
    var IdTutor:String,
    var Pagination: PaginationRequest = PaginationRequest()
)
