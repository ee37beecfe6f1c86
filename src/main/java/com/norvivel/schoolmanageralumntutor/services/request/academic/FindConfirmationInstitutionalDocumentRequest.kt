/*
 * Has the same fields and JSON keys as FindConfirmationInstitutionalDocument, so both serialize to
 * the same JSON shape.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * Being a data class, it compares by field values and supports copy, and every field is a mutable
 * var.
 */
data class FindConfirmationInstitutionalDocumentRequest (
    @SerializedName("IdConfirmationInstitutionalDocument") var idConfirmationInstitutionalDocument:String = "",
    @SerializedName("IdInstitutionalDocument") var idInstitutionalDocument:String = "",
    @SerializedName("IdUser") var idUser:String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
