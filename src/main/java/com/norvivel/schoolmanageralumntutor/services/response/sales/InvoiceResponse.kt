/*
 * Maps an invoice payload from JSON into flat string properties plus two nested objects, a status
 * and a stamp, which Gson fills through their own classes. Every scalar, amounts and dates
 * included, arrives as text, so callers must parse values themselves before doing arithmetic or
 * comparisons.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class InvoiceResponse {
    @SerializedName("IdInvoice") var idInvoice: String = ""
    @SerializedName("CampusId") var campusId: String = ""
    @SerializedName("Version") var version: String = ""
    @SerializedName("Serie") var serie: String = ""
    @SerializedName("Folio") var folio: String = ""
    @SerializedName("EmitionDate") var emitionDate: String = ""
    @SerializedName("Seal") var seal: String = ""
    @SerializedName("SatPaymentWayCode") var satPaymentWayCode: String = ""
    @SerializedName("CertificateNumber") var certificateNumber: String = ""
    @SerializedName("Certificate") var certificate: String = ""
    /**
     * Discount, SubTotal and Total are Strings; Gson's string reading also accepts a JSON number
     * here, storing 150.5 as the text "150.5".
     */
    @SerializedName("Discount") var discount: String = ""
    @SerializedName("SubTotal") var subTotal: String = ""
    @SerializedName("SatCoinCode") var satCoinCode: String = ""
    @SerializedName("Total") var total: String = ""
    @SerializedName("ReceiptType") var receiptType: String = ""
    @SerializedName("SatPaymentMethod") var satPaymentMethod: String = ""
    @SerializedName("ExpeditionPlace") var expeditionPlace: String = ""
    @SerializedName("IssuerId") var issuerId: String = ""
    @SerializedName("IssuerRfc") var issuerRfc: String = ""
    @SerializedName("IssuerName") var issuerName: String = ""
    @SerializedName("IssuerFiscalRegime") var issuerFiscalRegime: String = ""
    @SerializedName("AcquirerRfc") var acquirerRfc: String = ""
    @SerializedName("AcquirerName") var acquirerName: String = ""
    @SerializedName("AcquirerUseCfdi") var acquirerUseCfdi: String = ""
    @SerializedName("TotalTaxTransferred") var totalTaxTransferred: String = ""
    @SerializedName("CfdiAssociated") var cfdiAssociated: String = ""
    @SerializedName("AssociatedType") var associatedType: String = ""
    @SerializedName("XmlString") var xmlString: String = ""
    @SerializedName("FileRoute") var fileRoute: String = ""
    @SerializedName("AcademicDegreeId") var academicDegreeId: String = ""
    @SerializedName("CustomerId") var customerId: String = ""
    @SerializedName("InvoiceStatusId") var invoiceStatusId: String = ""
    @SerializedName("Observations") var observations: String = ""
    /**
     * Both nested objects are nullable with a null default, so an invoice whose payload lacks the
     * InvoiceStatus or DigitalFiscalStamp key leaves them null, and readers must check before use.
     */
    @SerializedName("InvoiceStatus") var invoiceStatus: InvoiceStatusResponse? = null
    @SerializedName("DigitalFiscalStamp") var digitalFiscalStamp: DigitalFiscalStampResponse? = null
}
