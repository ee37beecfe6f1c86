/*
 * Wraps one PaginationRequest, which Gson writes under the key Pagination, as a request body.
 */
package com.norvivel.schoolmanageralumntutor.services.request.openpay

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Each instance defaults to its own new PaginationRequest.
 */
data class OpenPayConfigRequest(
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
