/*
 * Carries one payment's amounts, student id and coupon code, plus the concept and article lines it
 * covers, each under its Gson JSON key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

class CreatePayConceptRequest {
    @SerializedName("SubTotalAmount") var subTotalAmount = 0f
    @SerializedName("TotalAmount") var totalAmount = 0f
    @SerializedName("AlumnId") var alumnId: String = ""
    @SerializedName("CouponCode") var couponCode: String = ""
    /**
     * Starts as an empty mutable list, so lines can be appended directly.
     */
    @SerializedName("ListConceptsAmount") var listConceptsAmount: MutableList<CreateConceptAmountRequest> = arrayListOf()
    @SerializedName("ListArticleAmount") var listArticleAmount: MutableList<CreateArticleAmountRequest> = arrayListOf()
}
