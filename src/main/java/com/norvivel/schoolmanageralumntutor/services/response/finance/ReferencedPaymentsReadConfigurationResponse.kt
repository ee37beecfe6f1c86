/*
 * Gson model of a read configuration for referenced payments, nested under OpenPayResponse. It
 * holds paired Position and Length integers for the reference, payment method, amount, payment
 * date and identifier, plus text settings such as a constant, a date format and a default payment
 * method.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class ReferencedPaymentsReadConfigurationResponse {
    @SerializedName("IdReferencedPaymentsReadConfiguration") var idReferencedPaymentsReadConfiguration: String = ""
    @SerializedName("IdReferencedPayments") var idReferencedPayments: String = ""
    @SerializedName("EstablishmentNumber") var establishmentNumber: String = ""
    @SerializedName("PaymentType") var paymentType: String = ""
    /**
     * Every Position and Length defaults to 0 when its key is absent, so a zero from the server
     * cannot be told apart from a missing value.
     */
    @SerializedName("ReferencePosition") var referencePosition: Int = 0
    @SerializedName("ReferenceLength") var referenceLength: Int = 0
    @SerializedName("PaymentMethodPosition") var paymentMethodPosition: Int = 0
    @SerializedName("PaymentMethodLength") var paymentMethodLength: Int = 0
    @SerializedName("Method") var method: String = ""
    @SerializedName("AmountPosition") var amountPosition: Int = 0
    @SerializedName("AmountLength") var amountLength: Int = 0
    @SerializedName("PaymentDatePosition") var paymentDatePosition: Int = 0
    @SerializedName("PaymentDateLength") var paymentDateLength: Int = 0
    @SerializedName("IdentifierPosition") var identifierPosition: Int = 0
    @SerializedName("IdentifierLength") var identifierLength: Int = 0
    @SerializedName("Constant") var constant: String = ""
    /**
     * Kept as raw text; nothing here parses or applies the format.
     */
    @SerializedName("PaymentDateFormat") var paymentDateFormat: String = ""
    @SerializedName("DefaultPaymentMethod") var defaultPaymentMethod: String = ""
    /**
     * An Int that likewise defaults to 0 when the key is absent.
     */
    @SerializedName("BaseYear") var baseYear: Int = 0
}
