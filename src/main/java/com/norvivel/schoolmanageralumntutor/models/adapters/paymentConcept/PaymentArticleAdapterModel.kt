/*
 * Holds one payment article row as mapped from JSON by Gson, where each annotated property takes
 * the named key. Every constructor parameter has a default, so the class also gets a no-argument
 * constructor and keys missing from the JSON keep these defaults. Monetary amounts come in pairs:
 * a String form and a Float form. The two computed properties below build keys by joining id
 * strings.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

import com.google.gson.annotations.SerializedName

/**
 * Properties are var and the lists are mutable, so a parsed row can be changed in place after
 * deserialization.
 */
data class PaymentArticleAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("IdPaymentPlan") var idPaymentPlan: String = "",
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn: String = "",
    @SerializedName("IdArticle") var idArticle: String = "",
    @SerializedName("PaymentPlanDescription") var paymentPlanDescription: String = "",
    @SerializedName("IdSchoolCycle") var idSchoolCycle: String = "",
    @SerializedName("SchoolCycleName") var schoolCycleName: String = "",
    @SerializedName("IdPeriod") var idPeriod: String = "",
    @SerializedName("PeriodName") var periodName: String = "",
    @SerializedName("IdAcademicDegree") var idAcademicDegree: String = "",
    @SerializedName("AcademicDegreeName") var academicDegreeName: String = "",
    @SerializedName("IdSchoolGrade") var idSchoolGrade: String = "",
    @SerializedName("SchoolGradeDescription") var schoolGradeDescription: String = "",
    @SerializedName("Article") var article: String = "",
    @SerializedName("Amount") var amount: String = "",
    @SerializedName("UnitAmount") var unitAmount: Float = 0.0f,
    @SerializedName("AmountValue") var amountValue: Float = 0.0f,
    @SerializedName("UnitCalculationAmount") var unitCalculationAmount: String = "",
    @SerializedName("UnitCalculationAmountValue") var unitCalculationAmountValue: Float = 0.0f,
    @SerializedName("IsSubscrption") var isSubscrption: Boolean = false,
    @SerializedName("Subscrption") var subscrption: String = "",
    @SerializedName("SubscrptionValue") var subscrptionValue: Float = 0.0f,
    @SerializedName("SubscrptionWithOutTax") var subscrptionWithOutTax: String = "",
    @SerializedName("SubscrptionWithOutTaxValue") var subscrptionWithOutTaxValue: Float = 0.0f,
    @SerializedName("AmountOriginal") var amountOriginal: String = "",
    @SerializedName("Tax") var tax: Float = 0.0f,
    @SerializedName("IsShoppingCart") var isShoppingCart: Boolean = false,
    @SerializedName("IsVisibility") var isVisibility: Boolean = true,
    @SerializedName("Value") var value: String = "",
    @SerializedName("ValueSecondary") var valueSecondary: String = "",
    @SerializedName("CouponName") var couponName: String = "",
    var applyCoupon: Boolean = false,
    var applyPaymentPartial: Boolean = false,
    var couponAmount: Float = 0.0f,
    @SerializedName("OrderPosition") var orderPosition: Int = 0,
    @SerializedName("ConceptDependency") var conceptDependency: MutableList<String> = mutableListOf(),
    var keyConceptId: String = "",
    var haveDependecy: Boolean = false,
    @SerializedName("OpenpayMethodActive") var openpayMethodActive: MutableList<String> = mutableListOf()
) {
    // Joins plan, cycle, degree and period ids with no separator, so rows that share all four get
    // the same key. For example, "P1", "C2", "D3" and "R4" give "P1C2D3R4", and empty ids add
    // nothing.
    val groupBy:String
        get() = idPaymentPlan + idSchoolCycle + idAcademicDegree + idPeriod


    // Adds the plan-alumn id in front and the grade id at the end, and puts period before degree.
    // Two rows with the same groupBy can therefore still have different concept keys.
    val conceptKey: String
        get() = idPaymentPlanAlumn + idPaymentPlan + idSchoolCycle + idPeriod + idAcademicDegree + idSchoolGrade
}
