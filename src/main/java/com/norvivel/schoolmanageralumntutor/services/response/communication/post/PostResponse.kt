package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.norvivel.schoolmanageralumntutor.services.response.communication.categoryPost.CategoryResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.user.UserResponse

class PostResponse {
    var _id: String = ""
    var Time: Float = 0f
    var Post: String = ""
    var Ago: String = ""
    var AddMedia: Boolean = false
    var IsCustom: Boolean = false

    /**
     * Nested objects and lists start as new instances, so reads need no null checks.
     */
    var Category: CategoryResponse = CategoryResponse()
    var Media: MutableList<PostMediaResponse> = mutableListOf()
    /**
     * Attach uses the same item type as Media.
     */
    var Attach: MutableList<PostMediaResponse> = mutableListOf()
    var Config: PostConfigComunication = PostConfigComunication()
    var User: UserResponse = UserResponse()
}
