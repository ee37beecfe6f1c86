/*
 * Request body pairing a required tutor id with paging, serialized by Gson under the annotated
 * keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Pagination defaults to a fresh PaginationRequest.
 */
data class FindAlumnAsTutorRequest(
    @SerializedName("IdTutor") var idTutor:String,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
