package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

/**
 * Both ids default to empty strings, and nothing here checks that they are set.
 */
data class FindPostCountDetailRequest(
    var PostId: String = "",
    var UserId: String = ""
)
