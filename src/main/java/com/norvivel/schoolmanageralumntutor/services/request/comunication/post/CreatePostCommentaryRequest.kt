package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

/**
 * All three fields default to empty strings, so a no-argument instance holds only blanks.
 */
data class CreatePostCommentaryRequest(
    var Commentary: String = "",
    var UserId: String = "",
    var PostId: String = ""
)
