package com.norvivel.schoolmanageralumntutor.services.response.finance

import java.util.ArrayList
import java.util.Date

/**
 * Every parameter has a default, so it can be built with no arguments. The lists start empty,
 * Coupon starts as an empty instance, and only Date can be null.
 */
class ShopCartResponse(
        var IdAlumn: String = "",
        var Name: String = "",
        var Divisa: String = "",
        var DivisaValue: Float = 0f,
        var Date: Date? = null,
        var OpenPay: List<OpenPayResponse> = ArrayList(),
        var applyCoupon: Boolean = false,
        var PaymendPlanId: String = "",
        var TimeZone: String = "",
        var Coupon: ValidateCouponResponse = ValidateCouponResponse(),
        var Concepts: List<ConceptDetailResponse> = ArrayList()
)
