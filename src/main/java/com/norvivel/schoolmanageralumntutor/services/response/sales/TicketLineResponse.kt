package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.norvivel.schoolmanageralumntutor.services.response.inventory.InventoryMovementResponse

class TicketLineResponse
{
    var IdTicketLine: String = ""
    var TicketId: String = ""
    var Description: String = ""
    // Quantity is a string, so parse it before counting.
    var Quantity : String=""
    // Defaults to null rather than empty, unlike the other identifiers.
    var IdArticle: String? = null
    var IsDelivered : Boolean = false
    var UrlArticule : String = ""
    var DescriptionArticule : String = ""
    var PaymentPlanArticleAlumnId : String = ""
    // Null until assigned, so check it before iterating.
    var ListInventoryMovement : MutableList<InventoryMovementResponse>? = null
}
