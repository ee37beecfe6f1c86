package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * All fields have defaults, so a new instance has zero SatRateOrFee and blank product strings.
 */
class TaxeDetailResponse() {
    var SatRateOrFee: Float = 0f
    var ProductCode: String = ""
    var ProductDescription: String = ""
}
