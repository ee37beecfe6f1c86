/*
 * Holds one user's id, name, type and avatar, with Gson mapping each property from its JSON key.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.post

import com.google.gson.annotations.SerializedName

/**
 * _id has no annotation, so Gson reads it under its own name.
 */
data class UserCommunicationAdapter(
    var _id:String = "",
    @SerializedName("IdUser") var idUser:String = "",
    @SerializedName("Name") var name:String = "",
    @SerializedName("UserType") var userType:String = "",
    @SerializedName("Avatar") var avatar:String = ""
)
