/*
 * Holds a checkout URL, order id, session id and an optional success indicator.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

data class BanamexSessionResponse(
    val checkoutUrl: String,
    val orderId: String,
    val sessionId: String,
    val successIndicator: String?
)
