package com.norvivel.schoolmanageralumntutor.services.request.comunication

/**
 * As a data class, two requests are equal when both ids match.
 */
data class DeleteDeviceUserRequest(
    var IdentificationDevice: String = "",
    var IdUser: String = ""
)
