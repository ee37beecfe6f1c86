package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Same fields as CalculationRequest; every amount defaults to zero when not set.
 */
data class CalculationArticleRequest(
    var OriginalAmount:Float = 0f ,
    var Discount:Float =0f,
    var Charge:Float=0f,
    var SchoolarShip:Float =0f ,
    var Coupon:Float =0f,
    var Tax:Float = 0f,
    var FinalTotal : Float = 0f,
    var AmountPayment:Float = 0f
)
