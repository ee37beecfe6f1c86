package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.sales.InvoiceResponse
import com.norvivel.schoolmanageralumntutor.services.response.sales.TicketResponse

class AlumnPaymentsResponse {
    /**
     * Ticket and Invoice may be null; both URL fields default to empty strings instead.
     */
    var Ticket : TicketResponse? = null
    var Invoice : InvoiceResponse? = null
    var TicketURL : String = ""
    var InvoiceURL: String = ""
}
