package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * All fields default, so a no-argument constructor exists alongside the full one.
 */
class FindTeacherTeachesRequest (
    var IdTeacherTeaches:String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
