/*
 * Gson model of one student's payment plan: identity, a reinscription flag, the gateway
 * configurations available, and the concepts and articles. The three lists start empty and
 * mutable, so an absent key yields an empty list rather than null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName

class PaymentPlanConceptsAlumnResponse {
    @SerializedName("IdAlumn") var idAlumn : String = ""
    @SerializedName("Name") var name : String = ""
    @SerializedName("LastName") var lastName : String = ""
    @SerializedName("MotherLastName") var motherLastName : String = ""
    @SerializedName("ReinscriptionActive") var reinscriptionActive : Boolean = false
    @SerializedName("IdAcademicSetting") var idAcademicSetting : String = ""
    @SerializedName("OpenPay") var openPay : MutableList<OpenPayResponse> = mutableListOf<OpenPayResponse>()
    @SerializedName("Concepts") var concepts : MutableList<ConceptDetailResponse> = mutableListOf<ConceptDetailResponse>()
    @SerializedName("Articles") var articles : MutableList<ArticleDetailResponse> = mutableListOf<ArticleDetailResponse>()
}
