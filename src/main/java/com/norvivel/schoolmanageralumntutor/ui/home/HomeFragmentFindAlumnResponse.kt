/*
 * Fetches student data by passing the request to the alumn service and returning its response as
 * received.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

/**
################################## FIND DATA ALUMN ##################################
 */

suspend fun HomeFragment.findAlumnResponse(requestAlumn: FindAlumnRequest): ClientResponse {
    // Each call gets the service from servicesWS and leaves parsing to the caller.
    val service = servicesWS.alumnServices()
    return service.findAlumn(requestAlumn)
}
