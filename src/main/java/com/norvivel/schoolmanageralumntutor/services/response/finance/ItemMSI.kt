/*
 * Gson model for one months-without-interest option of OpenPayResponse: a term, a rate and a
 * minimum amount.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class ItemMSI {
    @SerializedName("Term") var term : Int = 0
    @SerializedName("Rate") var rate : Float = 0.0f
    @SerializedName("MinimumAmount") var minimumAmount: Float = 0.0f
}
