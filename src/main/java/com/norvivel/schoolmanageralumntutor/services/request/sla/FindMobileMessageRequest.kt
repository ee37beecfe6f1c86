package com.norvivel.schoolmanageralumntutor.services.request.sla

/**
 * Not a data class, so two instances compare by reference only.
 */
class FindMobileMessageRequest(
    // ID DEL TICKET A CONSULTAR SUS MENSAJES
    var IdSupportTicket: String = ""
)
