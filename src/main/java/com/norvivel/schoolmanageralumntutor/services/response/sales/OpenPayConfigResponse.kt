package com.norvivel.schoolmanageralumntutor.services.response.sales

class OpenPayConfigResponse {
    var IdOpenPayConfig: String = ""
    var PublicKey: String = ""
    var PrivateKey: String = ""
    var MerchantID: String = ""
    /**
     * SandBox and ThreeDSecure default to false, and the method list defaults to empty.
     */
    var SandBox: Boolean = false
    var ThreeDSecure: Boolean = false
    var RedirectUrl: String = ""
    var PaymentGatewayId: String = ""
    var ListOpenPayMethodConfig: List<OpenPayMethodResponse> = arrayListOf()
}
