/*
 * Pairs an OpenPay config id with an OpenPay method id for JSON; both default to empty strings.
 */
package com.norvivel.schoolmanageralumntutor.services.request.sales

import com.google.gson.annotations.SerializedName

data class FindCustomizedOpenPayTermRequest(
    @SerializedName("IdOpenPayConfig") var idOpenPayConfig: String = "",
    @SerializedName("IdOpenPayMethod") var idOpenPayMethod: String = ""
)
