/*
 * Gson-mapped scholarship detail with a name, an amount and an IsPercentage flag, defaulting to
 * empty, zero and false.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class SchoolarShipDetailResponse() {
    @SerializedName("Name") var name: String = ""
    @SerializedName("Amount") var amount: Float = 0f
    @SerializedName("IsPercentage") var isPercentage: Boolean = false
}
