package com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn

import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

// LOGIN USER
internal suspend fun RequestDeliveryAlumnActivity.loginResponse(
    request: LoginRequest
): ClientResponse = servicesWS
    .securityCommunication()
    .login(request)
