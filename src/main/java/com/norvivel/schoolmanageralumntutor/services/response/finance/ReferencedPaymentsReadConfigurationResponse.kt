package com.norvivel.schoolmanageralumntutor.services.response.finance

class ReferencedPaymentsReadConfigurationResponse {
    var IdReferencedPaymentsReadConfiguration: String = ""
    var IdReferencedPayments: String = ""
    var EstablishmentNumber: String = ""
    var PaymentType: String = ""
    /**
     * Each Position field pairs with the Length field of the same prefix, and all of them default
     * to 0.
     */
    var ReferencePosition: Int = 0
    var ReferenceLength: Int = 0
    var PaymentMethodPosition: Int = 0
    var PaymentMethodLength: Int = 0
    var Method: String = ""
    var AmountPosition: Int = 0
    var AmountLength: Int = 0
    var PaymentDatePosition: Int = 0
    var PaymentDateLength: Int = 0
    var IdentifierPosition: Int = 0
    var IdentifierLength: Int = 0
    var Constant: String = ""
    /**
     * PaymentDateFormat is a String kept separately from the Int position and length of the
     * payment date.
     */
    var PaymentDateFormat: String = ""
    var DefaultPaymentMethod: String = ""
    var BaseYear: Int = 0
}
