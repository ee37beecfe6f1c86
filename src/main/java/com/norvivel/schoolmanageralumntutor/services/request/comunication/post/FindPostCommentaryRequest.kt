package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * This is a plain class, not a data class, so it has no generated equals, hashCode, toString or
 * copy.
 */
class FindPostCommentaryRequest(
    var Id: String = "",
    var PostId: String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
