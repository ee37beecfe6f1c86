package com.norvivel.schoolmanageralumntutor.services.response.finance

import java.util.ArrayList

/**
 * Every parameter has a default, so it can be built with no arguments, and both lists start empty.
 */
class ValidateCouponResponse(
        var IdAlumn: String = "",
        var Code: String = "",
        var ListConcepts: List<ConceptCouponResponse> = ArrayList(),
        var ListArticle: List<ArticleCouponResponse> = ArrayList()
)
