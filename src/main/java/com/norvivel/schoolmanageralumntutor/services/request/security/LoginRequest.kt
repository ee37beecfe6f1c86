package com.norvivel.schoolmanageralumntutor.services.request.security

/**
 * Every field defaults to an empty string, so LoginRequest() builds an all-blank request.
 */
data class LoginRequest(
    val Login: String = "",
    val Password: String = "",
    val TypeApp:String="",
    val TypeUser:String="",
    val DeviceId:String="",
    val DeviceToken:String="",

    val TimeZone: String="",
    val Zone: String=""

)
