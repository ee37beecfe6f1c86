/*
 * Holds login credentials with app, user, device and time zone details, which Gson encodes under
 * the keys shown.
 */
package com.norvivel.schoolmanageralumntutor.services.request.security

import com.google.gson.annotations.SerializedName

/**
 * All fields default to empty strings, so an instance can be built with no arguments.
 */
data class LoginRequest(
    @SerializedName("Login") val login: String = "",
    @SerializedName("Password") val password: String = "",
    @SerializedName("TypeApp") val typeApp:String="",
    @SerializedName("TypeUser") val typeUser:String="",
    @SerializedName("DeviceId") val deviceId:String="",
    @SerializedName("DeviceToken") val deviceToken:String="",

    @SerializedName("TimeZone") val timeZone: String="",
    @SerializedName("Zone") val zone: String=""

)
