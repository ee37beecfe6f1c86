/*
 * Holds a user record that Gson fills from JSON; any key that is absent leaves its field as an
 * empty string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.user

import com.google.gson.annotations.SerializedName

class UserResponse {
    /**
     * Without an annotation, Gson maps this from the JSON key "_id" as written.
     */
    var _id: String = ""
    @SerializedName("IdUser") var idUser: String = ""
    @SerializedName("Name") var name: String = ""

    @SerializedName("UserType") var userType: String = ""
    @SerializedName("IdReference") var idReference: String = ""
    @SerializedName("Avatar") var avatar: String = ""
}
