package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

/**
 * Flag fields default to null, keeping an unset flag distinct from false; Active defaults to
 * false.
 */
data class ScholarshipModel(
    var SchoolarshipId: String = "",
    var Description: String = "",
    var IsFixedAmount: Boolean? = null,
    var Amount: Float = 0f,
    var IsValidLatePayment: Boolean? = null,
    var ApplySchoolarShipFirst: Boolean? = null,
    var SchoolarShipRespectCharge: Boolean? = null,
    var SchoolarShipRespectDiscount: Boolean? = null,
    var Active: Boolean = false
)
