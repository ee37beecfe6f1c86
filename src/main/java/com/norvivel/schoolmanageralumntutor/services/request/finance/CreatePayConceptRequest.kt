package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Amounts default to 0f and the lists start empty and mutable, so callers append lines.
 */
class CreatePayConceptRequest {
    var SubTotalAmount = 0f
    var TotalAmount = 0f
    var AlumnId: String = ""
    var CouponCode: String = ""
    var ListConceptsAmount: MutableList<CreateConceptAmountRequest> = arrayListOf()
    var ListArticleAmount: MutableList<CreateArticleAmountRequest> = arrayListOf()
}
