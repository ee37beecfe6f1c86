package com.norvivel.schoolmanageralumntutor.services.response.sales

class InvoiceResponse {
    var IdInvoice: String = ""
    var CampusId: String = ""
    var Version: String = ""
    var Serie: String = ""
    var Folio: String = ""
    var EmitionDate: String = ""
    var Seal: String = ""
    var SatPaymentWayCode: String = ""
    var CertificateNumber: String = ""
    var Certificate: String = ""
    /**
     * Discount, SubTotal and Total are strings, so they must be parsed before any arithmetic or
     * comparison.
     */
    var Discount: String = ""
    var SubTotal: String = ""
    var SatCoinCode: String = ""
    var Total: String = ""
    var ReceiptType: String = ""
    var SatPaymentMethod: String = ""
    var ExpeditionPlace: String = ""
    var IssuerId: String = ""
    var IssuerRfc: String = ""
    var IssuerName: String = ""
    var IssuerFiscalRegime: String = ""
    var AcquirerRfc: String = ""
    var AcquirerName: String = ""
    var AcquirerUseCfdi: String = ""
    var TotalTaxTransferred: String = ""
    var CfdiAssociated: String = ""
    var AssociatedType: String = ""
    var XmlString: String = ""
    var FileRoute: String = ""
    var AcademicDegreeId: String = ""
    var CustomerId: String = ""
    var InvoiceStatusId: String = ""
    var Observations: String = ""
    /**
     * InvoiceStatus and DigitalFiscalStamp default to null, unlike the string fields, so callers
     * must check them before use.
     */
    var InvoiceStatus: InvoiceStatusResponse? = null
    var DigitalFiscalStamp: DigitalFiscalStampResponse? = null
}
