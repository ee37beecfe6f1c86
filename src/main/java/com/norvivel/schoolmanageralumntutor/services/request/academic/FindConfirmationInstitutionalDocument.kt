/*
 * Carries three id strings and pagination settings, each written by Gson under the PascalCase key
 * in its annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.PaginationRequest

/**
 * As a data class it compares by field values and offers copy, so one id can change while the
 * others stay.
 */
data class FindConfirmationInstitutionalDocument (
    @SerializedName("IdConfirmationInstitutionalDocument") var idConfirmationInstitutionalDocument:String = "",
    @SerializedName("IdInstitutionalDocument") var idInstitutionalDocument:String = "",
    @SerializedName("IdUser") var idUser:String = "",
    @SerializedName("Pagination") var pagination: PaginationRequest = PaginationRequest()
)
