/*
 * Bundles eight Float money figures, from OriginalAmount through FinalTotal and AmountPayment,
 * into one Gson object; its fields and keys match CalculationRequest exactly.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep 0f.
 */
data class CalculationArticleRequest(
    @SerializedName("OriginalAmount") var originalAmount:Float = 0f ,
    @SerializedName("Discount") var discount:Float =0f,
    @SerializedName("Charge") var charge:Float=0f,
    @SerializedName("SchoolarShip") var schoolarShip:Float =0f ,
    @SerializedName("Coupon") var coupon:Float =0f,
    @SerializedName("Tax") var tax:Float = 0f,
    @SerializedName("FinalTotal") var finalTotal : Float = 0f,
    @SerializedName("AmountPayment") var amountPayment:Float = 0f
)
