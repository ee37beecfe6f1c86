package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so two instances compare by reference only.
 */
class FindMobileMessageRequest(
    // ID DEL TICKET A CONSULTAR SUS MENSAJES
    @SerializedName("IdSupportTicket") var idSupportTicket: String = ""
)
