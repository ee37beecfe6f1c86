package com.norvivel.schoolmanageralumntutor.services.request.openpay

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Holds only pagination; the default builds a new PaginationRequest for each instance.
 */
data class OpenPayConfigRequest(
    var Pagination: PaginationRequest = PaginationRequest()
)
