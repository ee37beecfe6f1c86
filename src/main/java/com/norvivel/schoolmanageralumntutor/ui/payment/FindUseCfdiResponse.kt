/*
 * Calls getUseCfdi on its service with no request and returns the response unchanged.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun PaymentConfirmActivity.findUseCfdiResponse(): ClientResponse {
    return servicesWS.useCfdiServices().getUseCfdi()
}
