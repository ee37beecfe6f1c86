/*
 * Pairs the ticket and invoice of one student payment with their URLs; ticket and invoice stay
 * null when absent, while both URLs fall back to an empty string.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.sales.InvoiceResponse
import com.norvivel.schoolmanageralumntutor.services.response.sales.TicketResponse

class AlumnPaymentsResponse {
    @SerializedName("Ticket") var ticket : TicketResponse? = null
    @SerializedName("Invoice") var invoice : InvoiceResponse? = null
    @SerializedName("TicketURL") var ticketURL : String = ""
    @SerializedName("InvoiceURL") var invoiceURL: String = ""
}
