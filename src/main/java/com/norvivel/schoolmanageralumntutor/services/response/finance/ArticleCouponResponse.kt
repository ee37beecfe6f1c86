package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * Every property has a default, so the class can be built with no arguments and any field left
 * unset keeps its empty or zero value.
 */
class ArticleCouponResponse(
    var IdReference: String = "",
    var IdArticle: String = "",
    var IdPaymentPlan: String = "",
    var IdSchoolCycle: String = "",
    var IdPaymentPlanAlumn: String = "",
    var Amount: Float = 0f,
    var IsCouponValid: Boolean = false,
    var CodeMessage: String = "",
    var Message: String = "",
)
