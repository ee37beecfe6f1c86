/*
 * One concept line for a reference request, linking a payment plan, a concept and a
 * plan-concept-alumn entry by id.
 */
package com.norvivel.schoolmanageralumntutor.services.request.finance

import com.google.gson.annotations.SerializedName

data class ListDetailSantanderRequest(
    @SerializedName("IdPaymentPlan") var idPaymentPlan:String="",
    @SerializedName("IdConcept") var idConcept:String="",
    @SerializedName("IdPaymentPlanConceptAlumn") var idPaymentPlanConceptAlumn:String=""
)
