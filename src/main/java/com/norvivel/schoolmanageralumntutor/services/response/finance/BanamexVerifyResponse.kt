package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * Result is non-nullable and has no default, so every value needs one.
 */
data class BanamexVerifyResponse(
    val Code: Int,
    val Message: String,
    val Result: BanamexVerifyResult
)
