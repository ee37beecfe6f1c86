/*
 * Gson model of one payment method: id, code and description, each left as an empty string when
 * its key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.serviceCore

import com.google.gson.annotations.SerializedName

class paymentMethodResponse {

    @SerializedName("IdPaymentMethod") var idPaymentMethod : String = ""
    @SerializedName("CodePaymentMethod") var codePaymentMethod : String = ""
    @SerializedName("Description") var description : String = ""

}
