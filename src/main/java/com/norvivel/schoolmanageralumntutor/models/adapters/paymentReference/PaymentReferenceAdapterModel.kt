package com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference

/**
 * Amount and Value stay as text; nothing here parses or validates them.
 */
data class PaymentReferenceAdapterModel(
    var IdAlumn:String="",
    var Name:String="",
    var IdReference:String="",
    var Url:String="",
    var Amount:String="",
    var TransactionId:String="",
    var Method:String="",
    var Value:String=""
)
