package com.norvivel.schoolmanageralumntutor.services.request.security

/**
 * No defaults: phone, app type and user type are all required.
 */
data class GetCodeRecoveryPasswordRequest(
    val PhoneCel:String,
    val TypeApp:String,
    val TypeUser:String
)
