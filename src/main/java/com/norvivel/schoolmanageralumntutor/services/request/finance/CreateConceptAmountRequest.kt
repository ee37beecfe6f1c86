/*
 * Holds the fields for creating a concept amount under a payment plan, including the IsCustomized
 * and IsFiscal flags and a CalculationRequest nested under the Calculation key.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to an empty string, zero, false or a new CalculationRequest, so
 * instances can be created without arguments and filled in afterwards.
 */
data class CreateConceptAmountRequest(
    @SerializedName("PaymentPlanId") var paymentPlanId:String = "",
    @SerializedName("PaymentPlanConceptAlumnId") var paymentPlanConceptAlumnId:String = "",
    @SerializedName("ConceptId") var conceptId:String = "",
    @SerializedName("Amount") var amount:Float = 0f,
    @SerializedName("Observation") var observation:String = "",
    @SerializedName("Condoned") var condoned:Boolean = false,
    @SerializedName("IsCustomized") var isCustomized:Boolean = false,
    @SerializedName("IsFiscal") var isFiscal:Boolean = false,
    @SerializedName("Calculation") var calculation:CalculationRequest = CalculationRequest(),
)
