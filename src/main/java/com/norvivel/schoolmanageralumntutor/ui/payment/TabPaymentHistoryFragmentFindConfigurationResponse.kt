/*
 * Suspending extension on TabPaymentHistoryFragment that looks up configuration by forwarding a
 * ConfigurationRequest to the configuration service.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.configuration.ConfigurationRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun TabPaymentHistoryFragment.findConfigurationResponse(
    findConfigurationRequest: ConfigurationRequest
): ClientResponse {

    // The response is passed back unchanged, and failures reach the caller.
    return servicesWS.configurationService().findConfiguration(findConfigurationRequest)

}
