/*
 * Extension on TabPaymentHistoryFragment that forwards a FindFiscalDataTutorRequest to
 * findFiscalTutorAlumn and returns its ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.tutor.FindFiscalDataTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

/**
 * It is not declared suspend, so it can be called outside a coroutine.
 */
fun TabPaymentHistoryFragment.findFiscalDataResponse(
    findFiscalDataTutorRequest: FindFiscalDataTutorRequest
): ClientResponse {

    return servicesWS.fiscalServices().findFiscalTutorAlumn(findFiscalDataTutorRequest)

}
