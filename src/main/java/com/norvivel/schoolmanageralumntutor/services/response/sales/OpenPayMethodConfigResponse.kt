package com.norvivel.schoolmanageralumntutor.services.response.sales

class OpenPayMethodConfigResponse {
    var IdOpenPayMethodConfig: String = ""
    var OpenPayConfigId: String = ""
    var OpenPayMethodId: String = ""
    var Active: Boolean = false
    var ReferenceValidity: Int = 0
    /**
     * Percentage, FixedAmount and Iva are Float values that default to zero; Float may not hold
     * decimal amounts exactly.
     */
    var Percentage: Float = 0F
    var FixedAmount: Float = 0F
    var Iva: Float = 0F
    var MonthsWithoutInterest: Boolean = false
    var MaxTermWithoutInterest: Int = 0
}
