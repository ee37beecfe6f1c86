/*
 * Describes one line of a ticket as decoded by Gson. The line points back to its ticket through
 * the ticket id and can carry the inventory movements tied to it, while quantity arrives as text.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.inventory.InventoryMovementResponse

class TicketLineResponse
{
    @SerializedName("IdTicketLine") var idTicketLine: String = ""
    @SerializedName("TicketId") var ticketId: String = ""
    @SerializedName("Description") var description: String = ""
    @SerializedName("Quantity") var quantity : String=""
    // Null by default rather than empty, so a line without an article reads as null.
    @SerializedName("IdArticle") var idArticle: String? = null
    @SerializedName("IsDelivered") var isDelivered : Boolean = false
    @SerializedName("UrlArticule") var urlArticule : String = ""
    @SerializedName("DescriptionArticule") var descriptionArticule : String = ""
    @SerializedName("PaymentPlanArticleAlumnId") var paymentPlanArticleAlumnId : String = ""
    // Null when the payload has no movements, so callers must check before iterating.
    @SerializedName("ListInventoryMovement") var listInventoryMovement : MutableList<InventoryMovementResponse>? = null
}
