/*
 * Fetches a student's advance academic data by passing the request to the alumn service from
 * servicesWS and returning its response.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAdvanceAcademicAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.alumn.AlumnService

/**
 * Suspends during the call and returns the ClientResponse unparsed, so the caller checks status
 * and body.
 */
suspend fun HomeFragment.findAdvanceAcademicAlumnResponse(request: FindAdvanceAcademicAlumnRequest): ClientResponse {
    val service: AlumnService = servicesWS.alumnServices()
    return service.findAdvanceAcademicAlumn(request)
}
