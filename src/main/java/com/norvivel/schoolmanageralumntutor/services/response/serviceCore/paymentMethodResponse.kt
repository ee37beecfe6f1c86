package com.norvivel.schoolmanageralumntutor.services.response.serviceCore

/**
 * Fields default to empty strings, so a blank code reads as empty, not null.
 */
class paymentMethodResponse {

    var IdPaymentMethod : String = ""
    var CodePaymentMethod : String = ""
    var Description : String = ""

}
