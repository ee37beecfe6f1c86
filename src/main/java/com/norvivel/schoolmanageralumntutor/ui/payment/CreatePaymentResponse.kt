/*
 * Submits a payment request through the finance service and returns its response unchanged; being
 * suspend, it needs a coroutine caller.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun PaymentConfirmActivity.createPaymentResponse(payment: PayConceptRequest): ClientResponse {
    return servicesWS.financeService().createPayment(payment)
}
