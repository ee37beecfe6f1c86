package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

/**
 * Id defaults to an empty string when the constructor gets no argument.
 */
data class DeletePostRequest(
    var Id: String = ""
)
