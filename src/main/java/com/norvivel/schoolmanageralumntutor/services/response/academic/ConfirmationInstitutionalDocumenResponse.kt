/*
 * Gson model linking a user to an institutional document by id, carrying the nested document too;
 * base fields are inherited from BaseCoreResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

/**
 * Absent JSON keys keep the empty defaults below.
 */
data class ConfirmationInstitutionalDocumenResponse(
    @SerializedName("IdConfirmationInstitutionalDocument") var idConfirmationInstitutionalDocument: String = "",
    @SerializedName("IdInstitutionalDocument") var idInstitutionalDocument: String = "",
    @SerializedName("IdUser") var idUser: String = "",
    @SerializedName("InstitutionalDocument") var institutionalDocument: InstitutionalDocumentResponse = InstitutionalDocumentResponse()
) : BaseCoreResponse()
