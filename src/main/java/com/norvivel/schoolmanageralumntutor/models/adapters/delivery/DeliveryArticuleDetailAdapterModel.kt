package com.norvivel.schoolmanageralumntutor.models.adapters.delivery

/**
 * Every property has a default, giving a no-argument constructor; Date is held as an unparsed
 * String.
 */
data class DeliveryArticuleDetailAdapterModel(
    var Id: String = "",
    var Date: String = "",
    var Quantity : Int = 0
)
