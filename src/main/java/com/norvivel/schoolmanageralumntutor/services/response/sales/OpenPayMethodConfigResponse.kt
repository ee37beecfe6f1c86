/*
 * Describes one payment method's settings inside a gateway configuration, linked to that
 * configuration and to a method by the two string ids.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class OpenPayMethodConfigResponse {
    @SerializedName("IdOpenPayMethodConfig") var idOpenPayMethodConfig: String = ""
    @SerializedName("OpenPayConfigId") var openPayConfigId: String = ""
    @SerializedName("OpenPayMethodId") var openPayMethodId: String = ""
    @SerializedName("Active") var active: Boolean = false
    /**
     * Numeric fields default to 0 and flags to false, so a missing key reads the same as an
     * explicit zero or false.
     */
    @SerializedName("ReferenceValidity") var referenceValidity: Int = 0
    @SerializedName("Percentage") var percentage: Float = 0F
    @SerializedName("FixedAmount") var fixedAmount: Float = 0F
    @SerializedName("Iva") var iva: Float = 0F
    @SerializedName("MonthsWithoutInterest") var monthsWithoutInterest: Boolean = false
    @SerializedName("MaxTermWithoutInterest") var maxTermWithoutInterest: Int = 0
}
