/*
 * Gson-mapped tax detail: a rate or fee value plus a product code and product description.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class TaxeDetailResponse() {
    @SerializedName("SatRateOrFee") var satRateOrFee: Float = 0f
    @SerializedName("ProductCode") var productCode: String = ""
    @SerializedName("ProductDescription") var productDescription: String = ""
}
