/*
 * Holds one payment reference for an alumn, mapped by Gson from capitalized JSON keys. Amount and
 * Value are kept as strings, so any numeric handling falls to the code that reads them.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentReference

import com.google.gson.annotations.SerializedName

data class PaymentReferenceAdapterModel(
    @SerializedName("IdAlumn") var idAlumn:String="",
    @SerializedName("Name") var name:String="",
    @SerializedName("IdReference") var idReference:String="",
    @SerializedName("Url") var url:String="",
    @SerializedName("Amount") var amount:String="",
    @SerializedName("TransactionId") var transactionId:String="",
    @SerializedName("Method") var method:String="",
    @SerializedName("Value") var value:String=""
)
