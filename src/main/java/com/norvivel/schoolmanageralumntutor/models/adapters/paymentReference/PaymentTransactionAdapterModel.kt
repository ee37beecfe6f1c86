/*
 * Holds one payment transaction as Gson maps it from JSON keys such as "TransactionId"; amount and
 * date stay unparsed text.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a missing key leaves an empty string.
 */
data class PaymentTransactionAdapterModel(
    @SerializedName("Method") var method: String = "",
    @SerializedName("TypeCard") var typeCard: String = "",
    @SerializedName("Amount") var amount: String = "",
    @SerializedName("TransactionId") var transactionId: String = "",
    @SerializedName("ErrorMessage") var errorMessage: String? = "",
    @SerializedName("Date") var date: String? = "",
    @SerializedName("Status") var status: String = ""
)
