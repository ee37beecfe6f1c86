/*
 * Fetches pending concepts through the fragment's finance service and returns its ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.finance.FindPendignConceptsRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun findPendinPaymedResponse(
    request: FindPendignConceptsRequest,
    tabPaymentFragment: TabPaymentFragment
): ClientResponse = tabPaymentFragment.run {
    // Sets isApp on the caller's own request object, which stays changed after this call.
    request.isApp=true
    tabPaymentFragment.servicesWS.financeService().findPendignConcepts(request)
}
