/*
 * Gson body pairing a coupon code and alumn id with concept and article lists; every argument has
 * a default, so none is required.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

class ValidateCouponRequest (
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("ListConcepts") var listConcepts: List<ConceptCouponRequest> = ArrayList(),
    @SerializedName("ListArticles") var listArticles: List<ArticleCouponRequest> = ArrayList()
)
