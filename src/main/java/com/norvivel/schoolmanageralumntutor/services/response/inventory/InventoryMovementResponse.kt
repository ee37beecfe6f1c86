package com.norvivel.schoolmanageralumntutor.services.response.inventory

/**
 * ArticleId and Article are set independently and both start null; Quantity starts at 0.
 */
class InventoryMovementResponse {
    var IdInventoryMovement: String = ""
    var CreationDate: String = ""
    var Quantity: Int = 0
    var ArticleId: String? = null

    //Catalog
    var Article: ArticleResponse? = null

    //extra
    var TicketLineId: String = ""
    var EmitionDate: String = ""
}
