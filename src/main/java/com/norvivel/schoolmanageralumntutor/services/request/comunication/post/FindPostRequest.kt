package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * A plain class rather than a data class, so there is no copy() and equality is by reference.
 */
class FindPostRequest {
    var Id: String = ""
    var Post: String = ""
    var StartDate: String = ""
    var EndDate: String = ""
    var UserId: String = ""
    var Pagination: PaginationRequest = PaginationRequest()
}
