package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Every field has a default, so a no-argument instance exists; unset amounts and Quantity stay
 * zero.
 */
data class CreateArticleAmount (
    var ArticleId:String = "",
    var OriginalAmount:Float = 0f,
    var Quantity:Int = 0,
    var SubTotal:Float = 0f,
    var Coupon:Float = 0f,
    var Discount:Float = 0f,
    var Tax:Float = 0f,
    var FinalTotal:Float = 0f,
)
