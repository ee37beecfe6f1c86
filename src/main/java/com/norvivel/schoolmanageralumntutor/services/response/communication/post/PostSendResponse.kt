package com.norvivel.schoolmanageralumntutor.services.response.communication.post

class PostSendResponse {
    var _id: String = ""
    var IdReference: String = ""
    var IdUser: String = ""
    var UserType: String = ""
    var ReadConfirm: Boolean = false
    var Time: Float = 0f
    var Ago: String = ""
    /**
     * Wraps a full PostResponse, starting as an empty one.
     */
    var Post: PostResponse = PostResponse()
}
