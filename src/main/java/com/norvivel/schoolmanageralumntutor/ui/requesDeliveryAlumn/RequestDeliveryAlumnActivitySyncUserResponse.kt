/*
 * Suspends while the activity's servicesWS security client runs syncUser with the request,
 * returning its ClientResponse; exceptions propagate uncaught.
 */
package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.norvivel.schoolmanageralumntutor.services.request.eyra.user.UserRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

internal suspend fun RequestDeliveryAlumnActivity.syncUserResponse(
    request: UserRequest
): ClientResponse = servicesWS
    .securityEyra()
    .syncUser(request)
