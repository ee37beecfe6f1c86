/*
 * Pairs a post id with a user id under the Gson keys PostId and UserId.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName

data class SetMoodRequest (
    @SerializedName("PostId") var postId: String = "",
    @SerializedName("UserId") var userId: String = ""
)
