/*
 * Suspends while the activity's servicesWS delivery client updates a delivery's distance from the
 * request, returning its ClientResponse; any exception from distance propagates uncaught.
 */
package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.UpdateDeliveryDistanceRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun RequestDeliveryAlumnActivity.deliveryDistanceResponse(
    request: UpdateDeliveryDistanceRequest
): ClientResponse = servicesWS
    .deliveryEyra()
    .distance(request)
