/*
 * Request body with a tutor id, an Only flag and paging, which default to empty, false and a new
 * PaginationRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

data class FindFamilyPendingRequest(
    @SerializedName("IdTutor") var idTutor:String="",
    @SerializedName("Only") var only:Boolean=false,
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
