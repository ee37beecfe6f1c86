/*
 * Wraps a user id and pagination for JSON; each new instance defaults to an empty id and its own
 * new PaginationRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sales

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

class FindOpenPayTransactionRequest(
    @SerializedName("UserId") var userId: String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
