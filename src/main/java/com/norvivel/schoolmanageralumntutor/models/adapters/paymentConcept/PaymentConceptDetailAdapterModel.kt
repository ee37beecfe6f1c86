/*
 * Holds one detail row of a payment concept: Gson fills id, charge and amount, all strings, from
 * the JSON keys Id, Charge and Amount.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built with no arguments, and the four flags
 * stay false until set.
 */
data class PaymentConceptDetailAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Charge") var charge: String = "",
    @SerializedName("Amount") var amount: String = "",
    var isScholarship: Boolean = false,
    var isCharge: Boolean = false,
    var isDiscount: Boolean = false,
    var isCoupon: Boolean = false
)
