package com.norvivel.schoolmanageralumntutor.services.request.sla

import kotlinx.serialization.Serializable

/**
 * Qualification is a String, not a number, and every field defaults to empty.
 */
@Serializable
data class QualificationSupportTicketRequest(
    // ID DEL TICKET INTERNO QUE ME INDICA EL SERVIDOR
    var SupportTicketId: String = "",

    // LA CALIFICACION A LO QUE ATENDIERON EL TICKET
    var Qualification: String = "",

    // ALGUNA DESCRIPCION QUE EL USUARIO GUSTE AGREGAR A LO QUE OPINA ACERCA DEL TICKET
    var Description: String = ""
)
