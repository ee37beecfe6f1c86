package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * Amount is read together with IsPercentage; by default it is a zero amount with IsPercentage
 * false.
 */
class DiscountDetailResponse {
    var Amount : Float = 0.0f
    var Name : String = ""
    var IsPercentage : Boolean = false
}
