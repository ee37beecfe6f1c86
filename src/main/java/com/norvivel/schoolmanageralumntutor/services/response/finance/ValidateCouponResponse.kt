/*
 * Gson-mapped coupon validation result for a student, carrying the coupon code plus lists of
 * coupon concepts and coupon articles.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Both lists default to empty ArrayLists when those arguments are omitted.
 */
class ValidateCouponResponse(
        @SerializedName("IdAlumn") var idAlumn: String = "",
        @SerializedName("Code") var code: String = "",
        @SerializedName("ListConcepts") var listConcepts: List<ConceptCouponResponse> = ArrayList(),
        @SerializedName("ListArticle") var listArticle: List<ArticleCouponResponse> = ArrayList()
)
