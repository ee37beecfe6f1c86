/*
 * Sends a list of institutional document id wrappers under ListInstitutionalDocumentIds, starting
 * empty, and inherits the AuditRequest fields.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * The generated equals and hashCode compare only the id list, not the inherited AuditRequest
 * state.
 */
data class CreateConfirmationInstitutionalDocumentRequest(
    @SerializedName("ListInstitutionalDocumentIds") var listInstitutionalDocumentIds: List<CreateConfirmationsInstitutionalDocumentRequest> = arrayListOf()
)
    : AuditRequest()
