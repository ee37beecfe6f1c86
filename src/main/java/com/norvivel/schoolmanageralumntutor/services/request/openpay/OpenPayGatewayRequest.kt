/*
 * Wraps one PaginationRequest under the Gson key Pagination, with the same shape as
 * OpenPayConfigRequest.
 */
package com.norvivel.schoolmanageralumntutor.services.request.openpay

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * With no argument given, a new default PaginationRequest is created for each instance.
 */
data class OpenPayGatewayRequest(
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
