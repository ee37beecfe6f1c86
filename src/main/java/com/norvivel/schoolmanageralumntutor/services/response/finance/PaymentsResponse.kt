package com.norvivel.schoolmanageralumntutor.services.response.finance

class PaymentsResponse {
    var Url3d: String = ""
    /**
     * This list is mutable and starts empty, never null by default.
     */
    var AlumnsPayments: MutableList<PaymentAlumns> = mutableListOf<PaymentAlumns>()
    var UrlDownloadDocument: String = ""
    var TransactionId: String = ""
}
