/*
 * Request body for custom documents that pairs alumn and tutor ids with paging, where every field
 * has a default.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

data class FindCustomDocumentsMobileRequest(
    @SerializedName("IdAlumn") var idAlumn:String="",
    @SerializedName("IdTutor") var idTutor:String="",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest(),
)
