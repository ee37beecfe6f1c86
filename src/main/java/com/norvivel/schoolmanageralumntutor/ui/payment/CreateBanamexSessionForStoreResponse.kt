/*
 * Creates a Banamex session through the finance service and returns its response unchanged, making
 * the same call as createBanamexSessionResponse.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.finance.PayConceptRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun PaymentConfirmActivity.createBanamexSessionForStoreResponse(sessionRequest: PayConceptRequest): ClientResponse {
    return servicesWS.financeService().createBanamexSession(sessionRequest)
}
