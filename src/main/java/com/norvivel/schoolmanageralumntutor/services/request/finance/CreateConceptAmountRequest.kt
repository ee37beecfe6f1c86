package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Omitted flags read as false and Amount as zero; copy() shares the nested Calculation object.
 */
data class CreateConceptAmountRequest(
    var PaymentPlanId:String = "",
    var PaymentPlanConceptAlumnId:String = "",
    var ConceptId:String = "",
    var Amount:Float = 0f,
    var Observation:String = "",
    var Condoned:Boolean = false,
    var IsCustomized:Boolean = false,
    var IsFiscal:Boolean = false,
    var Calculation:CalculationRequest = CalculationRequest(),
)
