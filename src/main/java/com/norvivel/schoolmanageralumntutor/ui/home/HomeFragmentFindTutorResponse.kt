/*
 * Fetches tutor data by passing the request to the tutor service from servicesWS.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.TutorService

/**
################################## FIND DATA TUTOR ##################################
 */

suspend fun HomeFragment.findTutorResponse(requestTutor: FindTutorRequest): ClientResponse {
    // The response is returned unparsed, so the caller checks its status and body before use.
    val service: TutorService = servicesWS.tutorServices()
    return service.findTutor(requestTutor)
}
