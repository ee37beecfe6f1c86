/*
 * Pairs a student id and a referenced-payment id with concept lines, each a
 * ListDetailSantanderRequest, sent as the Concepts array.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

class CreateReferenceSantanderRequest {
    @SerializedName("IdAlumn") var idAlumn:String=""
    @SerializedName("IdReferencedPayments") var idReferencedPayments:String=""
    @SerializedName("Concepts") var concepts: MutableList<ListDetailSantanderRequest> = arrayListOf()
}
