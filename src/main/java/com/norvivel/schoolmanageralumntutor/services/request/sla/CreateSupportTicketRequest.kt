package com.norvivel.schoolmanageralumntutor.services.request.sla

import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx; the JSON keys are these exact property names, so renaming one changes
 * the payload.
 */
@Serializable
class CreateSupportTicketRequest(
    // CATEGORIA
    var CategoryId: String = "",
    // CLASIFICACION
    var ClassificationId: String = "",
    // ESTATUS DEL TICKET
    var StatusSupportTicketId: String = "",

    // NUMERO DEL TICKET
    var TicketNumber: Int = 0,

    // POLITICA SLA
    var SlaPolicyId: String = "",

    // NOMBRE DEL TICKET
    var Title: String = "",

    // MENSAJE DEL TICKET
    var ListMessage: MutableList<CreateMessageRequest> = arrayListOf()
)
