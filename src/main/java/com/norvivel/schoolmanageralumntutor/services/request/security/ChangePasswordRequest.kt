/*
 * Holds the verification code, new password and phone number, which Gson writes under the
 * capitalized keys shown.
 */
package com.norvivel.schoolmanageralumntutor.services.request.security

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("VerificationCode") val verificationCode:String,
    @SerializedName("Password") val password:String,
    @SerializedName("PhoneCel") val phoneCel:String
)
