/*
 * Gson model that pairs per-user fields such as IdUser, UserType and ReadConfirm with the full
 * post they refer to, nested under Post.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.google.gson.annotations.SerializedName

class PostSendResponse {
    var _id: String = ""
    @SerializedName("IdReference") var idReference: String = ""
    @SerializedName("IdUser") var idUser: String = ""
    @SerializedName("UserType") var userType: String = ""
    @SerializedName("ReadConfirm") var readConfirm: Boolean = false
    @SerializedName("Time") var time: Float = 0f
    @SerializedName("Ago") var ago: String = ""
    @SerializedName("Post") var post: PostResponse = PostResponse()
}
