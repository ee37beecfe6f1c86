package com.norvivel.schoolmanageralumntutor.services.response.sales

class OpenPayReferenceResponse {
    var IdAlumn: String = ""
    var IdReference: String = ""
    var Url: String = ""
    /**
     * Amount and Expired arrive as strings, so parse them before comparing amounts or expiry.
     */
    var Amount: String = ""
    var Expired: String = ""
    var Method: String = ""
    var PaymentMethodReference: String = ""
    var PaymentMethodAgreement: String = ""
    var PaymentMethodClabe: String = ""
    var PaymentMethodname: String = ""
    var Name: String = ""
    var TransactionId: String = ""
}
