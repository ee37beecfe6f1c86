/*
 * Passes the coupon request to the activity's finance service and returns its response unchanged;
 * being suspend, it must run inside a coroutine.
 */
package com.norvivel.schoolmanageralumntutor.ui.payment

import com.norvivel.schoolmanageralumntutor.services.request.finance.ValidateCouponRequest
import com.norvivel.schoolmanageralumntutor.services.response.ClientResponse

suspend fun validCouponResponse(activity: PaymentShoppingCartActivity, request:ValidateCouponRequest): ClientResponse?{
    return activity.servicesWS.financeService().couponValid(request)

}
