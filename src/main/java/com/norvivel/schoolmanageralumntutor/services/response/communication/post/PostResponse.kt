/*
 * Gson model of a full post that nests its category, media and attachment lists, settings and
 * author. Every nested field starts filled, so a key missing from the JSON leaves an empty object
 * or list rather than null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.communication.post

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.communication.categoryPost.CategoryResponse
import com.norvivel.schoolmanageralumntutor.services.response.communication.user.UserResponse

class PostResponse {
    var _id: String = ""
    @SerializedName("Time") var time: Float = 0f
    @SerializedName("Post") var post: String = ""
    @SerializedName("Ago") var ago: String = ""
    @SerializedName("AddMedia") var addMedia: Boolean = false
    @SerializedName("IsCustom") var isCustom: Boolean = false

    @SerializedName("Category") var category: CategoryResponse = CategoryResponse()
    /**
     * Media and Attach use the same item type, so both lists are read the same way.
     */
    @SerializedName("Media") var media: MutableList<PostMediaResponse> = mutableListOf()
    @SerializedName("Attach") var attach: MutableList<PostMediaResponse> = mutableListOf()
    @SerializedName("Config") var config: PostConfigComunication = PostConfigComunication()
    @SerializedName("User") var user: UserResponse = UserResponse()
}
