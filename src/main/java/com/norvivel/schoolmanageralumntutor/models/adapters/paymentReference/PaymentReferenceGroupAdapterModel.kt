package com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference

/**
 * ListReference defaults to null, so callers must handle null as well as empty.
 */
data class PaymentReferenceGroupAdapterModel(
    var Id:String="",
    var Title:String="",
    var ListReference:List<PaymentReferenceAdapterModel>?=null,
    var isCollapse:Boolean=false
)
