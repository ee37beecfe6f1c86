package com.norvivel.schoolmanageralumntutor.models.PaymentCard

/**
 * Open for subclassing; every field defaults to an empty string.
 */
open class AddressCardModel {
    var IdAddress: String  = ""
    var City: String  = ""
    var State: String  = ""
    var Country: String  = ""
    var PostalCode: String  = ""
    var Street: String  = ""
    var StreetCrosses: String  = ""
    var IntNumber: String  = ""
    var OutNumber: String  = ""
}
