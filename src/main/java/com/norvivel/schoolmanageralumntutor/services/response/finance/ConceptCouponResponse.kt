/*
 * Carries the result of checking a coupon against one concept of a student's payment plan. It
 * holds the reference, concept, plan, cycle and plan-student ids, the amount, and whether the
 * coupon is valid, with a code and a message.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class ConceptCouponResponse(
    @SerializedName("IdReference") var idReference: String = "",
    @SerializedName("IdConcepto") var idConcepto:  String = "",
    @SerializedName("IdPaymentPlan") var idPaymentPlan:  String = "",
    @SerializedName("IdSchoolCycle") var idSchoolCycle: String = "",
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn: String = "",
    @SerializedName("Amount") var amount: Float = 0.0f,
    @SerializedName("IsCouponValid") var isCouponValid: Boolean = false,
    @SerializedName("CodeMessage") var codeMessage: String = "",
    @SerializedName("Message") var message:  String = ""
    ) {

}
