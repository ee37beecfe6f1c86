/*
 * Gson model pairing one IdAlumn with its custom documents and AlumnHistoryResponse entries; both
 * lists start empty, so missing JSON arrays give empty lists.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnHistoryResponse

data class CustomDocumentsMobileResponse(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("Documents") var documents: MutableList<CustomDocumentsResponse> = ArrayList(),
    @SerializedName("ListAlumnhistory") var listAlumnhistory: MutableList<AlumnHistoryResponse> = ArrayList()
)
