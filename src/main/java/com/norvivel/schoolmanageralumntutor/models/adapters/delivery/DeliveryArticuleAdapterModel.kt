package com.norvivel.schoolmanageralumntutor.models.adapters.delivery

/**
 * As a data class, equals and hashCode cover every mutable property, so changing one changes both.
 */
data class DeliveryArticuleAdapterModel(
    var Id: String = "",
    var IdArticule : String = "",
    var Name: String = "",
    var Url : String = "",
    var Quantity: Int = 0,
    var DeliveryQuantity: Int = 0,
    var Value: String = ""
)
