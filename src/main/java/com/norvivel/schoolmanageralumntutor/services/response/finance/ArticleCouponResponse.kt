/*
 * Carries the server's result of checking a coupon against an article: the ids it applies to, the
 * amount, validity and a coded message.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing JSON keys keep these values.
 */
class ArticleCouponResponse(
    @SerializedName("IdReference") var idReference: String = "",
    @SerializedName("IdArticle") var idArticle: String = "",
    @SerializedName("IdPaymentPlan") var idPaymentPlan: String = "",
    @SerializedName("IdSchoolCycle") var idSchoolCycle: String = "",
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn: String = "",
    @SerializedName("Amount") var amount: Float = 0f,
    @SerializedName("IsCouponValid") var isCouponValid: Boolean = false,
    @SerializedName("CodeMessage") var codeMessage: String = "",
    @SerializedName("Message") var message: String = "",
)
