/*
 * Commentary search filters and paging, keyed for Gson.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Unlike its siblings this is a plain class, so it has no generated equals, copy or toString.
 */
class FindPostCommentaryRequest(
    @SerializedName("Id") var id: String = "",
    @SerializedName("PostId") var postId: String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
