package com.norvivel.schoolmanageralumntutor.models.adapters.paymentMethod

/**
 * Every field has a default, so it can be built without arguments.
 */
data class PaymentServiceAdapterModel(
    var Id:String="",
    var Name:String="",
    var Gateway:String="",
    var Description:String="",
    var InUse:Boolean=false
)
