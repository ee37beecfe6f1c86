/*
 * Body for creating a post: text, category id, media list, two flags and the author's user id.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName

/**
 * Media's default is built anew for each instance, so appending items never touches another
 * request's list.
 */
data class CreatePostRequest(
    @SerializedName("Post") var post: String = "",
    @SerializedName("CategoryId") var categoryId: String = "",
    @SerializedName("Media") var media: MutableList<PostMediaRequest> = mutableListOf(),
    @SerializedName("IsCustom") var isCustom: Boolean = false,
    @SerializedName("AddMedia") var addMedia: Boolean=false,
    @SerializedName("UserId") var userId: String = ""
)
