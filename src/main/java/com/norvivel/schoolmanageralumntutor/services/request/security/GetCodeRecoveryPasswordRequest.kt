/*
 * Holds the phone number, app type and user type that Gson sends under the keys shown.
 */
package com.norvivel.schoolmanageralumntutor.services.request.security

import com.google.gson.annotations.SerializedName

data class GetCodeRecoveryPasswordRequest(
    @SerializedName("PhoneCel") val phoneCel:String,
    @SerializedName("TypeApp") val typeApp:String,
    @SerializedName("TypeUser") val typeUser:String
)
