/*
 * Holds one article's amount breakdown as a mutable data class, with each property tied by Gson's
 * @SerializedName to a capitalised JSON key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance can be built empty and then filled field by field.
 */
data class CreateArticleAmount (
    @SerializedName("ArticleId") var articleId:String = "",
    @SerializedName("OriginalAmount") var originalAmount:Float = 0f,
    @SerializedName("Quantity") var quantity:Int = 0,
    @SerializedName("SubTotal") var subTotal:Float = 0f,
    @SerializedName("Coupon") var coupon:Float = 0f,
    @SerializedName("Discount") var discount:Float = 0f,
    @SerializedName("Tax") var tax:Float = 0f,
    @SerializedName("FinalTotal") var finalTotal:Float = 0f,
)
