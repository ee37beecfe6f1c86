package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.norvivel.schoolmanageralumntutor.services.response.communication.user.UserResponse

class PostMoodResponse {
    var _id: String = ""
    var Post: String = ""
    /**
     * User starts as a fresh UserResponse rather than null.
     */
    var User: UserResponse = UserResponse()
}
