/*
 * Suspending helper that passes the request to the given TutorService's findTutor and returns that
 * ClientResponse unchanged.
 */
package com.norvivel.schoolmanageralumntutor.ui.profile

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.TutorService

suspend fun findTutorForProfileResponse(service: TutorService, request: FindTutorRequest): ClientResponse {
    return service.findTutor(request)
}
