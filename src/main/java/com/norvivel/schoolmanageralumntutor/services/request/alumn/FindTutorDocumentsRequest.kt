/*
 * Holds the tutor id and the paging used to list that tutor's documents.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Both fields are val, so the request cannot be changed once it is built; only pagination has a
 * default.
 */
data class FindTutorDocumentsRequest(
    @SerializedName("IdTutor") val idTutor:String,
    @SerializedName("Pagination") val pagination:PaginationRequest = PaginationRequest()
)
