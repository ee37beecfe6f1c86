package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.norvivel.schoolmanageralumntutor.services.request.baseCore.AuditRequest

/**
 * Data-class equality compares only this list, never the inherited AuditRequest state.
 */
data class CreateConfirmationInstitutionalDocumentRequest(
    var ListInstitutionalDocumentIds: List<CreateConfirmationsInstitutionalDocumentRequest> = arrayListOf()
)
    : AuditRequest()
