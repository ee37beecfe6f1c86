package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Each instance built without CalculationArticle gets its own default object, but copy() reuses
 * the same nested instance.
 */
data class CreateArticleAmountRequest(
    var PaymentPlanId:String = "",
    var PaymentPlanArticleAlumnId:String = "",
    var ArticleId:String = "",
    var Amount:Float = 0f,
    var Quantity:Int = 0,
    var Observation:String = "",
    var Condoned:Boolean = false,
    var Discount:Float = 0f,
    var Charge:Float = 0f,
    var CalculationArticle:CalculationArticleRequest = CalculationArticleRequest(),
)
