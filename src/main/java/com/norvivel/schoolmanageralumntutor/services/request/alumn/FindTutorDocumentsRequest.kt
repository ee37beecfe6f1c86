package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Both fields are val, fixed once built; IdTutor must be supplied.
 */
data class FindTutorDocumentsRequest(
    val IdTutor:String,
    val Pagination:PaginationRequest = PaginationRequest()
)
