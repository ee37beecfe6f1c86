/*
 * Carries a payment reference tied to an alumn id, with a Url, an amount and several
 * payment-method detail fields, all read by Gson as strings that default to empty.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class OpenPayReferenceResponse {
    @SerializedName("IdAlumn") var idAlumn: String = ""
    @SerializedName("IdReference") var idReference: String = ""
    @SerializedName("Url") var url: String = ""
    /**
     * Amount and Expired are plain text, so any numeric or date handling is left to the caller.
     */
    @SerializedName("Amount") var amount: String = ""
    @SerializedName("Expired") var expired: String = ""
    @SerializedName("Method") var method: String = ""
    @SerializedName("PaymentMethodReference") var paymentMethodReference: String = ""
    @SerializedName("PaymentMethodAgreement") var paymentMethodAgreement: String = ""
    @SerializedName("PaymentMethodClabe") var paymentMethodClabe: String = ""
    @SerializedName("PaymentMethodname") var paymentMethodname: String = ""
    @SerializedName("Name") var name: String = ""
    @SerializedName("TransactionId") var transactionId: String = ""
}
