/*
 * Fetches fiscal data via the fiscal service; not being suspend, it needs no coroutine and runs on
 * the caller's thread.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

fun PaymentConfirmActivity.findFiscalDataResponse(request: FindFiscalDataTutorRequest): ClientResponse {
    return servicesWS.fiscalServices().findFiscalTutorAlumn(request)
}
