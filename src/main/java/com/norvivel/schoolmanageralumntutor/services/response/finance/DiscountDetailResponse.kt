/*
 * Gson model for one discount: its name, an amount, and whether that amount is a percentage.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class DiscountDetailResponse {
    @SerializedName("Amount") var amount : Float = 0.0f
    @SerializedName("Name") var name : String = ""
    @SerializedName("IsPercentage") var isPercentage : Boolean = false
}
