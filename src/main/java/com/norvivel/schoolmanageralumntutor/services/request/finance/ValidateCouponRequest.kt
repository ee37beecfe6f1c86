package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * All parameters have defaults, so a no-argument instance has an empty code and empty lists.
 */
class ValidateCouponRequest (
    var IdAlumn: String = "",
    var Code: String = "",
    var ListConcepts: List<ConceptCouponRequest> = ArrayList(),
    var ListArticles: List<ArticleCouponRequest> = ArrayList()
)
