/*
 * Suspending extension that lets ArticleActivity query the e-commerce app data through the finance
 * service, returning its ClientResponse as is.
 */
package com.norvivel.schoolmanageralumntutor.ui.article

import com.norvivel.schoolmanageralumntutor.services.request.finance.FindEcommerceAppRequest
import com.norvivel.schoolmanageralumntutor.services.ServicesWS
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun ArticleActivity.findEcommerceAppResponse(request: FindEcommerceAppRequest): ClientResponse {
    // A fresh ServicesWS is created from the activity each call.
    val financeService = ServicesWS(this).financeService()
    return financeService.findEcommerceApp(request)
}
