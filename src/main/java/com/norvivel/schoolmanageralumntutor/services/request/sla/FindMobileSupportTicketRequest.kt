/*
 * Filter for listing support tickets by a creation-date range, a list of status ids and
 * pagination, with each value written by Gson under its SerializedName key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Dates are plain strings, so their format is whatever the caller sets. The status list starts
 * empty and is mutable, so ids can be added after construction.
 */
data class FindMobileSupportTicketRequest(
    // FECHA INICIAL
    @SerializedName("CreationDateStart") var creationDateStart: String = "",

    // FECHA DE FIN
    @SerializedName("CreationDateFinal") var creationDateFinal: String = "",

    // ESTATUS DEL TICKET
    @SerializedName("ListIdStatusSupportTicket") var listIdStatusSupportTicket: MutableList<String> = arrayListOf(),

    // PAGINACION
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest(),
)
