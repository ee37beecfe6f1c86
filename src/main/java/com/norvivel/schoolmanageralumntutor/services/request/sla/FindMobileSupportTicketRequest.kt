package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Both dates are plain strings defaulting to empty, and the status list starts empty and mutable.
 */
data class FindMobileSupportTicketRequest(
    // FECHA INICIAL
    var CreationDateStart: String = "",

    // FECHA DE FIN
    var CreationDateFinal: String = "",

    // ESTATUS DEL TICKET
    var ListIdStatusSupportTicket: MutableList<String> = arrayListOf(),

    // PAGINACION
    var Pagination: PaginationRequest = PaginationRequest(),
)
