package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.norvivel.schoolmanageralumntutor.services.response.communication.user.UserResponse

class PostCommentaryResponse {
    var _id: String = ""
    var Time: Float = 0f
    var Commentary: String = ""
    var Ago: String = ""

    /**
     * Post holds a string here, unlike PostSendResponse's nested PostResponse.
     */
    var Post: String = ""
    var User: UserResponse = UserResponse()
}
