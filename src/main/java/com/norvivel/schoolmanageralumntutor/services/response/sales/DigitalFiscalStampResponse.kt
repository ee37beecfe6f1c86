/*
 * Holds one stamp record read by Gson, each property bound to the JSON key named in its
 * SerializedName; keys missing from the payload leave the empty-string default in place.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class DigitalFiscalStampResponse {
    @SerializedName("IdInvoiceDigitalFiscalStamp") var idInvoiceDigitalFiscalStamp: String = ""
    @SerializedName("InvoiceId") var invoiceId: String = ""
    @SerializedName("CfdStamp") var cfdStamp: String = ""
    @SerializedName("OriginalString") var originalString: String = ""
    @SerializedName("SatCertificateNumber") var satCertificateNumber: String = ""
    @SerializedName("SatStamp") var satStamp: String = ""
    @SerializedName("StampDate") var stampDate: String = ""
    @SerializedName("Uuid") var uuid: String = ""
}
