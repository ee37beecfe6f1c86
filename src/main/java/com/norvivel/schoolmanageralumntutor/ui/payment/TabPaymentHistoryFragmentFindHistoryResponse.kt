/*
 * Suspending extension on TabPaymentHistoryFragment that fetches payment records by forwarding a
 * FindAlumnPaymentsRequest to findPayments.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnPaymentsRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun TabPaymentHistoryFragment.findHistoryResponse(
    findAlumnPaymentsRequest: FindAlumnPaymentsRequest
): ClientResponse {

    // Any exception thrown by the call reaches the caller.
    return servicesWS.alumnServices().findPayments(findAlumnPaymentsRequest)

}
