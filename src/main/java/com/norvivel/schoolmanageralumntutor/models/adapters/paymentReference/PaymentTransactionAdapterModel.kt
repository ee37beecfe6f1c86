package com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference

/**
 * ErrorMessage and Date alone may hold null; every field defaults to empty.
 */
data class PaymentTransactionAdapterModel(
    var Method: String = "",
    var TypeCard: String = "",
    var Amount: String = "",
    var TransactionId: String = "",
    var ErrorMessage: String? = "",
    var Date: String? = "",
    var Status: String = ""
)
