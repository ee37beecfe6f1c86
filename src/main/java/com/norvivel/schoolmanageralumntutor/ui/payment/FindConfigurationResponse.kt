/*
 * Looks up configuration through the configuration service, rather than the finance service,
 * forwarding the request and returning its response unchanged.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.configuration.ConfigurationRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun PaymentConfirmActivity.findConfigurationResponse(request: ConfigurationRequest): ClientResponse {
    return servicesWS.configurationService().findConfiguration(request)
}
