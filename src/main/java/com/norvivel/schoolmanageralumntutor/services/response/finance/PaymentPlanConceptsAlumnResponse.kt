package com.norvivel.schoolmanageralumntutor.services.response.finance

class PaymentPlanConceptsAlumnResponse {
    var IdAlumn : String = ""
    var Name : String = ""
    var LastName : String = ""
    var MotherLastName : String = ""
    var ReinscriptionActive : Boolean = false
    var IdAcademicSetting : String = ""
    /**
     * The three lists are mutable, non-null and start empty.
     */
    var OpenPay : MutableList<OpenPayResponse> = mutableListOf<OpenPayResponse>()
    var Concepts : MutableList<ConceptDetailResponse> = mutableListOf<ConceptDetailResponse>()
    var Articles : MutableList<ArticleDetailResponse> = mutableListOf<ArticleDetailResponse>()
}
