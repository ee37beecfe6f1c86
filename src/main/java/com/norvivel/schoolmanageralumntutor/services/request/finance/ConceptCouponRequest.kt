package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Plain class like ArticleCouponRequest, with IdConcepto in place of IdArticle.
 */
class ConceptCouponRequest(
    var IdReference:String = "",
    var IdConcepto:String = "",
    var Amount:Float = 0f,
    var IdPaymentPlan:String = "",
    var IdSchoolCycle :String = "",
    var IdPaymentPlanAlumn : String = ""
)
