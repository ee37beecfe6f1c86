package com.norvivel.schoolmanageralumntutor.services.request.openpay

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Same shape as OpenPayConfigRequest; each instance gets its own default PaginationRequest.
 */
data class OpenPayGatewayRequest(
    var Pagination: PaginationRequest = PaginationRequest()
)
