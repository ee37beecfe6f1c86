package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

/**
 * Defaults to a new empty list, so ListId is never null.
 */
data class PostConfirmReadRequest (
    var ListId: List<String> = arrayListOf()
)
