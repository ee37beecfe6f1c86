/*
 * Holds the id, post id, user id and pagination filters of a post mood lookup, with Gson mapping
 * each field to its capitalized JSON key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Filters left unset are sent as empty strings, not omitted.
 */
data class FindPostMoodRequest(
    @SerializedName("Id") var id: String = "",
    @SerializedName("PostId") var postId: String = "",
    @SerializedName("UserId") var userId: String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
