package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

/**
 * Each instance gets a new Media list, but copy() shares that list with its source.
 */
data class CreatePostRequest(
    var Post: String = "",
    var CategoryId: String = "",
    var Media: MutableList<PostMediaRequest> = mutableListOf(),
    var IsCustom: Boolean = false,
    var AddMedia: Boolean=false,
    var UserId: String = ""
)
