/*
 * Asks the academic services, reached through the fragment's servicesWS, for the reinscription
 * settings and returns their ClientResponse.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.academic.FindAcademicSettingReinscriptionRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

/**
 * Suspends, so callers need a coroutine scope.
 */
suspend fun findAcademicSettingReinscriptionResponse(
    tabPaymentFragment: TabPaymentFragment,
    request: FindAcademicSettingReinscriptionRequest,
): ClientResponse = tabPaymentFragment.servicesWS.academicServices().findAcademicSettingReinscription(request)
