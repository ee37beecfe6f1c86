package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Plain class, not data: equality is by reference and there is no copy().
 */
class ArticleCouponRequest (
    var IdReference:String = "",
    var IdArticle:String = "",
    var Amount:Float = 0f,
    var IdPaymentPlan:String="",
    var IdSchoolCycle : String = "",
    var IdPaymentPlanAlumn : String = ""
)
