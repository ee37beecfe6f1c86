/*
 * Pairs a post id with a user id for a count-detail lookup, serialized under the annotated keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName

data class FindPostCountDetailRequest(
    @SerializedName("PostId") var postId: String = "",
    @SerializedName("UserId") var userId: String = ""
)
