/*
 * Bundles search filters for Gson: string dates, an id, a location list and nested pagination.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Default values create a new empty list and a new PaginationRequest for each instance, so
 * instances built from defaults do not share them.
 */
data class FindDeliveryRequest(
    @SerializedName("StartDate") var startDate: String = "",
    @SerializedName("EndDate") var endDate: String = "",
    @SerializedName("IdDelivery") var idDelivery: String = "",
    @SerializedName("ListLocation") var listLocation: MutableList<String> = mutableListOf(),
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest(),
)
