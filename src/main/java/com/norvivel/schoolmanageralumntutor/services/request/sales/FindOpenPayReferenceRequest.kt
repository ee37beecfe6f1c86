/*
 * Sends an alumn id and a tutor id with pagination as JSON; each id defaults to an empty string,
 * and pagination defaults to a fresh PaginationRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sales

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindOpenPayReferenceRequest(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("IdTutor") var idTutor: String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
