/*
 * Wraps a verification reply: a numeric code, a message and the nested order result.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

data class BanamexVerifyResponse(
    @SerializedName("Code") val code: Int,
    @SerializedName("Message") val message: String,
    @SerializedName("Result") val result: BanamexVerifyResult
)
