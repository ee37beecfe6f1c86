/*
 * Sends a PayStoreRequest to the finance service's payStore call and returns the response
 * unchanged, from within a coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.finance.PayStoreRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun PaymentConfirmActivity.createPaymentStoreResponse(request: PayStoreRequest): ClientResponse {
    return servicesWS.financeService().payStore(request)
}
