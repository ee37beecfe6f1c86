/*
 * Groups article, payment-plan and school-cycle identifiers with a Float amount into one object
 * that Gson serializes under capitalized JSON keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no generated equals, hashCode, copy or toString.
 */
class ArticleCouponRequest (
    @SerializedName("IdReference") var idReference:String = "",
    @SerializedName("IdArticle") var idArticle:String = "",
    @SerializedName("Amount") var amount:Float = 0f,
    @SerializedName("IdPaymentPlan") var idPaymentPlan:String="",
    @SerializedName("IdSchoolCycle") var idSchoolCycle : String = "",
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn : String = ""
)
