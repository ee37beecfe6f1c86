package com.norvivel.schoolmanageralumntutor.services.response.sales

/**
 * Both fields default to empty strings, so an absent description reads as "".
 */
class InvoiceStatusResponse {
    var IdInvoiceStatus: String = ""
    var Description: String = ""
}
