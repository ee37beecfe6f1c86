/*
 * Fetches institutional documents from the academic service and returns its response to the
 * caller.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.academic.AcademicService

/**
################################## INSTITUTIONAL DOCUMENT ALUMN ##################################
 */

fun HomeFragment.findInstitutionalDocumentResponse(): ClientResponse {
    val service: AcademicService = servicesWS.academicServices()
    return service.findDocumentAbout()
}
