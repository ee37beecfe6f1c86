package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Both ids default to empty strings, so either may be left unset.
 */
data class FindCustomDocumentsMobileRequest(
    var IdAlumn:String="",
    var IdTutor:String="",
    var Pagination: PaginationRequest = PaginationRequest(),
)
