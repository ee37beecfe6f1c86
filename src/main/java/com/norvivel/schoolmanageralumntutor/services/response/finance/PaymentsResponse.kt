/*
 * Gson model of a payment result: a transaction id, a 3D url, a document download url and a list
 * of PaymentAlumns entries.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class PaymentsResponse {
    /**
     * Empty string, not null, when the key is absent.
     */
    @SerializedName("Url3d") var url3d: String = ""
    @SerializedName("AlumnsPayments") var alumnsPayments: MutableList<PaymentAlumns> = mutableListOf<PaymentAlumns>()
    @SerializedName("UrlDownloadDocument") var urlDownloadDocument: String = ""
    @SerializedName("TransactionId") var transactionId: String = ""
}
