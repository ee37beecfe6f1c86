/*
 * Maps one charge entry from JSON: its name, an amount, and a flag telling whether that amount is
 * a percentage.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class ChargeDetailResponse {
    @SerializedName("Name") var name: String=""
    @SerializedName("IsPercentage") var isPercentage: Boolean=false
    @SerializedName("Amount") var amount:  Float=0f
}
