/*
 * Asks the academic service to confirm an institutional document and returns its response unparsed
 * to the caller.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.services.request.academic.FindConfirmationInstitutionalDocument
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun HomeFragment.findConfirmationInstitutionalDocumentResponse(document: FindConfirmationInstitutionalDocument): ClientResponse {
    // Each call gets the service from servicesWS.
    val service = servicesWS.academicServices()
    return service.findConfirmationInstitutionalDocument(document)
}
