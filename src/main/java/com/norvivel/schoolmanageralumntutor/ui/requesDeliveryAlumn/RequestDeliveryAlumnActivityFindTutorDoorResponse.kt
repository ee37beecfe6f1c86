package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.norvivel.schoolmanageralumntutor.services.request.alumn.FindAlumnDoorByTutorRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

// FIND ALUMN DOOR BY TUTOR
internal suspend fun RequestDeliveryAlumnActivity.findTutorDoorResponse(
    request: FindAlumnDoorByTutorRequest
): ClientResponse = servicesWS
    .tutorServices()
    .findAlumnDoorByTutor(request)
