package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

/**
 * Amount is kept as text; the four type flags are independent booleans.
 */
data class PaymentConceptDetailAdapterModel(
    var Id: String = "",
    var Charge: String = "",
    var Amount: String = "",
    var isScholarship: Boolean = false,
    var isCharge: Boolean = false,
    var isDiscount: Boolean = false,
    var isCoupon: Boolean = false
)
