/*
 * Pairs an order id with its status text from verification.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

data class BanamexVerifyResult(
    val orderId: String,
    val status: String
)
