package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Every field has a default, so a no-argument constructor exists and unset ids stay empty.
 */
data class FindPostMoodRequest(
    var Id: String = "",
    var PostId: String = "",
    var UserId: String = "",
    var Pagination: PaginationRequest = PaginationRequest()
)
