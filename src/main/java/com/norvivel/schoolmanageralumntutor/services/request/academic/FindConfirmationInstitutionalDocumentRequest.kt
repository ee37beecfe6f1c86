package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Each construction gets its own PaginationRequest, since default arguments are evaluated per
 * call.
 */
data class FindConfirmationInstitutionalDocumentRequest (
    var IdConfirmationInstitutionalDocument:String = "",
    var IdInstitutionalDocument:String = "",
    var IdUser:String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
