/*
 * Request body for creating a support ticket, with its category, classification, status, SLA
 * policy, title and messages. Gson writes each property under the PascalCase key in its
 * SerializedName, and the Serializable annotation lets kotlinx.serialization encode it as well.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sla

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an empty instance can be built and filled one field at a time.
 * The message elements are marked Contextual, so kotlinx.serialization looks up their serializer
 * in the serializers module at runtime.
 */
@Serializable
class CreateSupportTicketRequest(
    // CATEGORIA
    @SerializedName("CategoryId") var categoryId: String = "",
    // CLASIFICACION
    @SerializedName("ClassificationId") var classificationId: String = "",
    // ESTATUS DEL TICKET
    @SerializedName("StatusSupportTicketId") var statusSupportTicketId: String = "",

    // NUMERO DEL TICKET
    @SerializedName("TicketNumber") var ticketNumber: Int = 0,

    // POLITICA SLA
    @SerializedName("SlaPolicyId") var slaPolicyId: String = "",

    // NOMBRE DEL TICKET
    @SerializedName("Title") var title: String = "",

    // MENSAJE DEL TICKET
    @SerializedName("ListMessage") var listMessage: MutableList<@Contextual CreateMessageRequest> = arrayListOf()
)
