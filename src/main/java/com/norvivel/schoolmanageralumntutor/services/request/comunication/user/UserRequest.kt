/*
 * Holds a user's fields, which Gson maps to the capitalized JSON keys named in each annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.user

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, so a no-argument instance can be built.
 */
data class UserRequest (
    @SerializedName("IdUser") var idUser : String = "",
    @SerializedName("Name") var name : String = "",
    @SerializedName("UserType") var userType : String = "",
    @SerializedName("Avatar") var avatar : String = "",
    @SerializedName("IdReference") var idReference : String = "",
    @SerializedName("FireBaseToken") var fireBaseToken : String = ""
)
