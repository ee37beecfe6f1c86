package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * Every parameter has a default, so a no-argument construction is valid.
 */
class ConceptCouponResponse(
    var IdReference: String = "",
    var IdConcepto:  String = "",
    var IdPaymentPlan:  String = "",
    var IdSchoolCycle: String = "",
    var IdPaymentPlanAlumn: String = "",
    var Amount: Float = 0.0f,
    var IsCouponValid: Boolean = false,
    var CodeMessage: String = "",
    var Message:  String = ""
    ) {

}
