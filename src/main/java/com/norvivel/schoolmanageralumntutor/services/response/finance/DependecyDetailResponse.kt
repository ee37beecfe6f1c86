/*
 * Links a payment plan's concept or article to another concept or article it depends on, naming
 * each side by id. Each id starts as an empty string and keeps it when the JSON omits the key.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class DependecyDetailResponse {
    @SerializedName("IdPaymentPlan") var idPaymentPlan:  String = ""
    @SerializedName("IdDependecy") var idDependecy:  String = ""
    @SerializedName("IdConcept") var idConcept:  String = ""
    @SerializedName("IdArticle") var idArticle:  String = ""
    @SerializedName("IdConceptDependecy") var idConceptDependecy:  String = ""
    @SerializedName("IdArticleDependency") var idArticleDependency:  String = ""
}
