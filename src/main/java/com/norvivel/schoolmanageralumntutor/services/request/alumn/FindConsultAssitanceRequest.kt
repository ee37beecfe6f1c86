package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * IdAlumn is required; as a plain class, instances compare by identity.
 */
class FindConsultAssitanceRequest (
    var IdAlumn: String,
    var Pagination: PaginationRequest = PaginationRequest()
)
