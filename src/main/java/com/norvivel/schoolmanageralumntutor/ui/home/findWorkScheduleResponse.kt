/*
 * Forwards the schedule query to the alumn service and returns its raw ClientResponse, leaving the
 * status check and parsing to callers.
 */
package com.norvivel.schoolmanageralumntutor.ui.home

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindScheduleAlumn
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun HomeFragment.findWorkScheduleResponse(alumn: FindScheduleAlumn): ClientResponse {
    return servicesWS.alumnServices().findScheduleAlumn(alumn)
}
