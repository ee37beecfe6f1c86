package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

/**
 * Holds only a post id and user id, both empty until assigned.
 */
data class SetMoodRequest (
    var PostId: String = "",
    var UserId: String = ""
)
