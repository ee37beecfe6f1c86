package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.FindDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

// FIND DELIVERY
suspend fun RequestDeliveryAlumnActivity.findDeliveryResponse(
    request: FindDeliveryRequest
): ClientResponse = servicesWS
    .deliveryEyra()
    .find(request)
