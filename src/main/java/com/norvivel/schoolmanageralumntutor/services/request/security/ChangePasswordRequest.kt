package com.norvivel.schoolmanageralumntutor.services.request.security

/**
 * No defaults, so all three values must be given when constructing.
 */
data class ChangePasswordRequest(
    val VerificationCode:String,
    val Password:String,
    val PhoneCel:String
)
