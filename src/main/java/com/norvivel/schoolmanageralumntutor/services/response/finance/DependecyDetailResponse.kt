package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * All ids default to empty strings rather than null.
 */
class DependecyDetailResponse {
    var IdPaymentPlan:  String = ""
    var IdDependecy:  String = ""
    var IdConcept:  String = ""
    var IdArticle:  String = ""
    var IdConceptDependecy:  String = ""
    var IdArticleDependency:  String = ""
}
