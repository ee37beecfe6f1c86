/*
 * Gson model that links a user to a post, holding the post as a string reference and the user as a
 * nested object.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.communication.user.UserResponse

class PostMoodResponse {
    var _id: String = ""
    @SerializedName("Post") var post: String = ""
    @SerializedName("User") var user: UserResponse = UserResponse()
}
