package com.norvivel.schoolmanageralumntutor.services.response.sales

/**
 * Every field defaults to an empty string, so an absent value reads as "" rather than null.
 */
class DigitalFiscalStampResponse {
    var IdInvoiceDigitalFiscalStamp: String = ""
    var InvoiceId: String = ""
    var CfdStamp: String = ""
    var OriginalString: String = ""
    var SatCertificateNumber: String = ""
    var SatStamp: String = ""
    var StampDate: String = ""
    var Uuid: String = ""
}
