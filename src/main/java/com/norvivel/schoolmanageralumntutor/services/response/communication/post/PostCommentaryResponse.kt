/*
 * Gson model of one comment on a post: the post is held only as a string reference, while the
 * author arrives as a nested user object.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.communication.user.UserResponse

class PostCommentaryResponse {
    var _id: String = ""
    @SerializedName("Time") var time: Float = 0f
    @SerializedName("Commentary") var commentary: String = ""
    @SerializedName("Ago") var ago: String = ""

    @SerializedName("Post") var post: String = ""
    @SerializedName("User") var user: UserResponse = UserResponse()
}
