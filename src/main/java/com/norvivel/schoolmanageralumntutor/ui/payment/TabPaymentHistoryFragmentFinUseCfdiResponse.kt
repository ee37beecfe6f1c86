/*
 * Suspending extension on TabPaymentHistoryFragment that returns getUseCfdi's ClientResponse as is
 * and takes no arguments.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun TabPaymentHistoryFragment.finUseCfdiResponse(
): ClientResponse {

    return servicesWS.useCfdiServices().getUseCfdi()

}
