/*
 * Passes the request to the finance service's Banamex session call and returns that response as
 * is; call from a coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun PaymentConfirmActivity.createBanamexSessionResponse(createPay: PayConceptRequest): ClientResponse {
    return servicesWS.financeService().createBanamexSession(createPay)
}
