package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Qualification is a String, not a number, and every field defaults to empty.
 */
@Serializable
data class QualificationSupportTicketRequest(
    // ID DEL TICKET INTERNO QUE ME INDICA EL SERVIDOR
    @SerializedName("SupportTicketId") var supportTicketId: String = "",

    // LA CALIFICACION A LO QUE ATENDIERON EL TICKET
    @SerializedName("Qualification") var qualification: String = "",

    // ALGUNA DESCRIPCION QUE EL USUARIO GUSTE AGREGAR A LO QUE OPINA ACERCA DEL TICKET
    @SerializedName("Description") var description: String = ""
)
