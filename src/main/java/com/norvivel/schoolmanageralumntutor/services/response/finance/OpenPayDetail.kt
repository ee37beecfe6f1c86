/*
 * Gson model for one payment-method entry of a gateway configuration, holding commission figures
 * as floats plus two flags. Each field keeps its default when its key is missing from the JSON.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class OpenPayDetail {
    @SerializedName("IdOpenpayMethod") var idOpenpayMethod : String =""
    @SerializedName("PaymentGateway") var paymentGateway : String = ""
    @SerializedName("Method") var method : String = ""
    @SerializedName("PercentageCommission") var percentageCommission : Float = 0.0f
    @SerializedName("FixedAmount") var fixedAmount : Float = 0.0f
    @SerializedName("Iva") var iva : Float = 0.0f
    /**
     * The key and the property both keep the spelling AlumnFiexedAmount; the annotation string
     * must match the server's key even if the property is renamed.
     */
    @SerializedName("AlumnFiexedAmount") var alumnFiexedAmount : Float = 0.0f
    @SerializedName("AlumnPercentageCommission") var alumnPercentageCommission : Float = 0.0f
    @SerializedName("AlumnIva") var alumnIva : Float = 0.0f
    /**
     * A plain flag here, while OpenPayResponse maps the same key to a list of ItemMSI.
     */
    @SerializedName("MonthsWithoutInterest") var monthsWithoutInterest : Boolean = false
    @SerializedName("Active") var active : Boolean = false
}
