package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

/**
 * Size is a Float starting at 0F; all defaults allow no-argument construction.
 */
data class PostMediaRequest (
    var Name: String = "",
    var File: String = "",
    var Type: String = "",
    var Size: Float = 0F
)
