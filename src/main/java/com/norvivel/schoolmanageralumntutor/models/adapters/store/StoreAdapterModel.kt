/*
 * Holds one store item that Gson maps from capitalized JSON keys, with every field defaulting to
 * empty, zero or false.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.store

import com.google.gson.annotations.SerializedName

data class StoreAdapterModel (
    @SerializedName("Title") var title : String = "",
    @SerializedName("Subtitle") var subtitle : String = "",
    @SerializedName("Url") var url: String = "",
    @SerializedName("Price") var price: Float = 0.0f,
    @SerializedName("PriceStr") var priceStr: String = "",
    @SerializedName("PriceDecimalStr") var priceDecimalStr: String = "",
    var moreSale: Boolean = false
)
