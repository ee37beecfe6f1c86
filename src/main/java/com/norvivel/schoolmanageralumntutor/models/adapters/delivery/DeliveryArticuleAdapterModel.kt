/*
 * Holds one delivered article that Gson reads and writes under the capitalized JSON keys given in
 * each SerializedName annotation.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.delivery

import com.google.gson.annotations.SerializedName

/**
 * Quantity and deliveryQuantity are separate counts that both start at 0, and the data class bases
 * equality on all seven fields.
 */
data class DeliveryArticuleAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("IdArticule") var idArticule : String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Url") var url : String = "",
    @SerializedName("Quantity") var quantity: Int = 0,
    @SerializedName("DeliveryQuantity") var deliveryQuantity: Int = 0,
    @SerializedName("Value") var value: String = ""
)
