package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.BaseCoreResponse

/**
 * Only constructor properties count in the generated equals, hashCode and copy, so
 * BaseCoreResponse fields are ignored.
 */
data class ConfirmationInstitutionalDocumenResponse(
    var IdConfirmationInstitutionalDocument: String = "",
    var IdInstitutionalDocument: String = "",
    var IdUser: String = "",
    var InstitutionalDocument: InstitutionalDocumentResponse = InstitutionalDocumentResponse()
) : BaseCoreResponse()
