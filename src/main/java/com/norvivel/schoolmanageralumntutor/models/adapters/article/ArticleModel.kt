package com.norvivel.schoolmanageralumntutor.models.adapters.article

/**
 * Only UrlFile may be null; every other field defaults to empty or zero.
 */
data class ArticleModel(
    var IdArticle: String = "",
    var Description: String = "",
    var AmountPayment: Float = 0f,
    var UrlFile: String? = null,
    var SatRateOrFee: Float = 0f,
    var TaxAmount: Float = 0f,
    var OriginalAmount: Float = 0f
)
