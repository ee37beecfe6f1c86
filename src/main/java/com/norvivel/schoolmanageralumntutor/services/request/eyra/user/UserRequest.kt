/*
 * Carries user details as one Gson-mapped object under capitalized JSON keys such as IdUser and
 * FireBaseToken; every field is a String that defaults to empty.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.user

import com.google.gson.annotations.SerializedName

data class UserRequest (
    @SerializedName("IdUser") var idUser: String= "",
    @SerializedName("Name") var name:String = "",
    @SerializedName("UserType") var userType: String = "",
    @SerializedName("IdReference") var idReference: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("FireBaseToken") var fireBaseToken:String = ""
    )
