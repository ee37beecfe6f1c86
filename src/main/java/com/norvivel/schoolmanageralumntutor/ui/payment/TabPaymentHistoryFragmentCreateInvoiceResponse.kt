/*
 * Suspending extension on TabPaymentHistoryFragment that hands an invoice request to the invoice
 * service.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.invoice.CreateInvoiceRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun TabPaymentHistoryFragment.createInvoiceResponse(
    createInvoice: CreateInvoiceRequest
): ClientResponse {

    // The ClientResponse is returned as is, and any exception from the call reaches the caller.
    return servicesWS.invoiceServices().createInvoice(createInvoice)

}
