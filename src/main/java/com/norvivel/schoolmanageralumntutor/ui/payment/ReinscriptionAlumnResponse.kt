/*
 * Sends the given ReinscriptionAlumnRequest to the alumn services from the fragment's servicesWS,
 * suspending until the ClientResponse comes back.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.alumn.ReinscriptionAlumnRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun reinscriptionAlumnResponse(
    tabPaymentFragment: TabPaymentFragment,
    reinscription: ReinscriptionAlumnRequest,
): ClientResponse = tabPaymentFragment.servicesWS.alumnServices().reinscriptionAlumn(reinscription)
