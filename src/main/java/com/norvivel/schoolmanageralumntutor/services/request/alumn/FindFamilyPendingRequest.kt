package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Only defaults to false; IdTutor defaults to an empty string.
 */
data class FindFamilyPendingRequest(
    var IdTutor:String="",
    var Only:Boolean=false,
    var Pagination: PaginationRequest = PaginationRequest()
)
