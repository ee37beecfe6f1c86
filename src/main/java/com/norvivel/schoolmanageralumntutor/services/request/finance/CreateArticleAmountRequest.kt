/*
 * Holds the fields for creating an article amount under a payment plan as a Gson-mapped data
 * class, with a CalculationArticleRequest nested under the CalculationArticle key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

/**
 * Defaults are empty strings, zero, false or a new CalculationArticleRequest, so a no-argument
 * instance is valid, and each instance built with defaults gets its own nested object.
 */
data class CreateArticleAmountRequest(
    @SerializedName("PaymentPlanId") var paymentPlanId:String = "",
    @SerializedName("PaymentPlanArticleAlumnId") var paymentPlanArticleAlumnId:String = "",
    @SerializedName("ArticleId") var articleId:String = "",
    @SerializedName("Amount") var amount:Float = 0f,
    @SerializedName("Quantity") var quantity:Int = 0,
    @SerializedName("Observation") var observation:String = "",
    @SerializedName("Condoned") var condoned:Boolean = false,
    @SerializedName("Discount") var discount:Float = 0f,
    @SerializedName("Charge") var charge:Float = 0f,
    @SerializedName("CalculationArticle") var calculationArticle:CalculationArticleRequest = CalculationArticleRequest(),
)
