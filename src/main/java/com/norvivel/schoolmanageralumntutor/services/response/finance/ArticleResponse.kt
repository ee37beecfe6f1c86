package com.norvivel.schoolmanageralumntutor.services.response.finance

class ArticleResponse {
    var IdArticle = ""
    var Description = ""
    var OriginalAmount = 0.0F
    var AmountPayment = 0.0F
    var SatRateOrFee = 0.0F
    var TaxAmount = 0.0F

    /**
     * Nullable, unlike the other text fields here, so a missing file stays distinct from an empty
     * string.
     */
    var UrlFile: String? = null
}
