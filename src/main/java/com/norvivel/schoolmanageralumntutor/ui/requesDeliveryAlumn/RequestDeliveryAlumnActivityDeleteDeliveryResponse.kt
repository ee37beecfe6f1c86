/*
 * Suspends while the activity's servicesWS delivery client deletes the delivery described by the
 * request, returning its ClientResponse; any exception propagates uncaught.
 */
package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery.DeleteDeliveryRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun RequestDeliveryAlumnActivity.deleteDeliveryResponse(
    request: DeleteDeliveryRequest
): ClientResponse = servicesWS
    .deliveryEyra()
    .delete(request)
