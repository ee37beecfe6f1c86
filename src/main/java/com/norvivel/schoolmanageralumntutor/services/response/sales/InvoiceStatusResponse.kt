/*
 * Pairs a status id with its description text, both defaulting to empty strings.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sales

import com.google.gson.annotations.SerializedName

class InvoiceStatusResponse {
    @SerializedName("IdInvoiceStatus") var idInvoiceStatus: String = ""
    @SerializedName("Description") var description: String = ""
}
