package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Each entry wraps one document id, which defaults to an empty string.
 */
data class CreateConfirmationsInstitutionalDocumentRequest(
    var IdInstitutionalDocument: String = ""
)
