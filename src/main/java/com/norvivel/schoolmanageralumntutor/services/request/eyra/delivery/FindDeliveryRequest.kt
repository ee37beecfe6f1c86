package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Defaults give empty dates and IdDelivery, an empty ListLocation, and fresh PaginationRequest.
 */
data class FindDeliveryRequest(
    var StartDate: String = "",
    var EndDate: String = "",
    var IdDelivery: String = "",
    var ListLocation: MutableList<String> = mutableListOf(),
    var Pagination: PaginationRequest = PaginationRequest(),
)
