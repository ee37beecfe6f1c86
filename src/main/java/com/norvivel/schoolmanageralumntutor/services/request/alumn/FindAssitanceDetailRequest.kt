package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Start and finish dates are unparsed strings; nothing here checks their order.
 */
class FindAssitanceDetailRequest (
    var IdAlumn: String,
    var IdTeacherTeaches: String,
    var StartDate: String,
    var FinishDate: String,
    var Pagination: PaginationRequest = PaginationRequest(),
)
