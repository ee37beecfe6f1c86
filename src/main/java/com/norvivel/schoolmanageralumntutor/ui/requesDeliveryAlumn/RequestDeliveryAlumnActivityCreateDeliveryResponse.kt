/*
 * Suspends while the activity's servicesWS delivery client creates a delivery from the request,
 * returning its ClientResponse; any exception from create propagates uncaught.
 */
package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.CreateDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun RequestDeliveryAlumnActivity.createDeliveryResponse(
    request: CreateDeliveryRequest
): ClientResponse = servicesWS
    .deliveryEyra()
    .create(request)
