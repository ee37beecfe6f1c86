/*
 * Holds one scholarship record that Gson fills from the JSON keys named in @SerializedName,
 * spelled exactly as the payload spells them.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-arg constructor, and flags missing from the
 * JSON stay null rather than false.
 */
data class ScholarshipModel(
    @SerializedName("SchoolarshipId") var schoolarshipId: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("IsFixedAmount") var isFixedAmount: Boolean? = null,
    @SerializedName("Amount") var amount: Float = 0f,
    @SerializedName("IsValidLatePayment") var isValidLatePayment: Boolean? = null,
    @SerializedName("ApplySchoolarShipFirst") var applySchoolarShipFirst: Boolean? = null,
    @SerializedName("SchoolarShipRespectCharge") var schoolarShipRespectCharge: Boolean? = null,
    @SerializedName("SchoolarShipRespectDiscount") var schoolarShipRespectDiscount: Boolean? = null,
    @SerializedName("Active") var active: Boolean = false
)
