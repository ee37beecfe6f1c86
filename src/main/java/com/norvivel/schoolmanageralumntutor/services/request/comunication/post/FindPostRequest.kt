/*
 * Collects the filters of a post search (id, post text, date range, user and pagination) for Gson
 * to serialize under the annotated keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.comunication.post

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * This is a plain class, not a data class, so it has no generated equals, copy or toString.
 */
class FindPostRequest {
    @SerializedName("Id") var id: String = ""
    @SerializedName("Post") var post: String = ""
    /**
     * Both dates are plain strings, and nothing here checks their format.
     */
    @SerializedName("StartDate") var startDate: String = ""
    @SerializedName("EndDate") var endDate: String = ""
    @SerializedName("UserId") var userId: String = ""
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
}
