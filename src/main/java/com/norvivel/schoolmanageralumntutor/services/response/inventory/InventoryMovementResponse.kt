/*
 * Carries one inventory movement read from JSON by Gson, with the moved article nested as an
 * ArticleResponse beside its articleId.
 */
package com.norvivel.schoolmanageralumntutor.services.response.inventory

import com.google.gson.annotations.SerializedName

class InventoryMovementResponse {
    @SerializedName("IdInventoryMovement") var idInventoryMovement: String = ""
    @SerializedName("CreationDate") var creationDate: String = ""
    /**
     * Keys absent from the JSON leave these initial values, so a missing quantity reads as 0.
     */
    @SerializedName("Quantity") var quantity: Int = 0
    @SerializedName("ArticleId") var articleId: String? = null

    //Catalog
    @SerializedName("Article") var article: ArticleResponse? = null

    //extra
    @SerializedName("TicketLineId") var ticketLineId: String = ""
    @SerializedName("EmitionDate") var emitionDate: String = ""
}
