/*
 * Holds a payment gateway configuration read by Gson, with its per-method settings nested as a
 * list of OpenPayMethodConfigResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class OpenPayConfigResponse {
    @SerializedName("IdOpenPayConfig") var idOpenPayConfig: String = ""
    @SerializedName("PublicKey") var publicKey: String = ""
    @SerializedName("PrivateKey") var privateKey: String = ""
    @SerializedName("MerchantID") var merchantID: String = ""
    @SerializedName("SandBox") var sandBox: Boolean = false
    @SerializedName("ThreeDSecure") var threeDSecure: Boolean = false
    @SerializedName("RedirectUrl") var redirectUrl: String = ""
    @SerializedName("PaymentGatewayId") var paymentGatewayId: String = ""
    /**
     * Defaults to an empty list, so a payload without this key still yields a list callers can
     * iterate.
     */
    @SerializedName("ListOpenPayMethodConfig") var listOpenPayMethodConfig: List<OpenPayMethodConfigResponse> = arrayListOf()
}
