/*
 * Mirrors ArticleCouponRequest but keys the item by IdConcepto instead of IdArticle; the other
 * five fields and their JSON keys are the same.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

/**
 * A plain class, so instances compare by reference and have no generated copy.
 */
class ConceptCouponRequest(
    @SerializedName("IdReference") var idReference:String = "",
    @SerializedName("IdConcepto") var idConcepto:String = "",
    @SerializedName("Amount") var amount:Float = 0f,
    @SerializedName("IdPaymentPlan") var idPaymentPlan:String = "",
    @SerializedName("IdSchoolCycle") var idSchoolCycle :String = "",
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn : String = ""
)
