/*
 * Body for adding a commentary: its text plus the ids of the writing user and the target post.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName

data class CreatePostCommentaryRequest(
    @SerializedName("Commentary") var commentary: String = "",
    @SerializedName("UserId") var userId: String = "",
    @SerializedName("PostId") var postId: String = ""
)
