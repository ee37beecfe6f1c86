/*
 * Verifies a Banamex payment using the activity's banamexOrderId, which must already be set when
 * called.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun PaymentConfirmActivity.verifyBanamexPaymentResponse(): ClientResponse {
    return servicesWS.financeService().verifyPayment(banamexOrderId)
}
