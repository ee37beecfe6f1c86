/*
 * Gson model for one dated entry, flagged as a charge or not.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class PayDetailsResponse {
    @SerializedName("IsCharge") var isCharge : Boolean = false
    @SerializedName("Date") var date : String = ""
    @SerializedName("TypeDetail") var typeDetail : String = ""
    /**
     * Both amounts arrive as text, so callers must parse them before any arithmetic.
     */
    @SerializedName("ConfiguredAmount") var configuredAmount : String = ""
    @SerializedName("AppliedAmount") var appliedAmount : String = ""
}
