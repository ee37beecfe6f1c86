package com.norvivel.schoolmanageralumntutor.models.adapters.store

/**
 * Price and the two price strings are stored independently; nothing here keeps them consistent.
 */
data class StoreAdapterModel (
    var Title : String = "",
    var Subtitle : String = "",
    var Url: String = "",
    var Price: Float = 0.0f,
    var PriceStr: String = "",
    var PriceDecimalStr: String = "",
    var moreSale: Boolean = false
)
