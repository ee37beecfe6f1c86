package com.norvivel.schoolmanageralumntutor.services.request.finance

/**
 * Being a data class, entries with the same three ids compare equal.
 */
data class ListDetailSantanderRequest(
    var IdPaymentPlan:String="",
    var IdConcept:String="",
    var IdPaymentPlanConceptAlumn:String=""
)
