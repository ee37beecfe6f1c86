/*
 * Records a custom document's id, last payment date as text, and whether it is visible.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

data class HistoryCustomDocument(
    @SerializedName("IdCustomDocument") var idCustomDocument: String = "",
    @SerializedName("LastPaymentDate") var lastPaymentDate: String = "",
    @SerializedName("IsVisible") var isVisible: Boolean
)
