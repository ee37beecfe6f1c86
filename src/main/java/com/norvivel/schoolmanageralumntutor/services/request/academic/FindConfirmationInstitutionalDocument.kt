package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * As a data class, instances with equal field values are equal and hash alike.
 */
data class FindConfirmationInstitutionalDocument (
    var IdConfirmationInstitutionalDocument:String = "",
    var IdInstitutionalDocument:String = "",
    var IdUser:String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
