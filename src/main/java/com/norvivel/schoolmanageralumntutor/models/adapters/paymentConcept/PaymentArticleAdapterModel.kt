package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

/**
 * Equality and hashCode cover every constructor property, including the mutable lists.
 */
data class PaymentArticleAdapterModel(
    var Id: String = "",
    var IdAlumn: String = "",
    var IdPaymentPlan: String = "",
    var IdPaymentPlanAlumn: String = "",
    var IdArticle: String = "",
    var PaymentPlanDescription: String = "",
    var IdSchoolCycle: String = "",
    var SchoolCycleName: String = "",
    var IdPeriod: String = "",
    var PeriodName: String = "",
    var IdAcademicDegree: String = "",
    var AcademicDegreeName: String = "",
    var IdSchoolGrade: String = "",
    var SchoolGradeDescription: String = "",
    var Article: String = "",
    var Amount: String = "",
    var UnitAmount: Float = 0.0f,
    var AmountValue: Float = 0.0f,
    var UnitCalculationAmount: String = "",
    var UnitCalculationAmountValue: Float = 0.0f,
    var IsSubscrption: Boolean = false,
    var Subscrption: String = "",
    var SubscrptionValue: Float = 0.0f,
    var SubscrptionWithOutTax: String = "",
    var SubscrptionWithOutTaxValue: Float = 0.0f,
    var AmountOriginal: String = "",
    var Tax: Float = 0.0f,
    var IsShoppingCart: Boolean = false,
    var IsVisibility: Boolean = true,
    var Value: String = "",
    var ValueSecondary: String = "",
    var CouponName: String = "",
    var applyCoupon: Boolean = false,
    var applyPaymentPartial: Boolean = false,
    var couponAmount: Float = 0.0f,
    var OrderPosition: Int = 0,
    var ConceptDependency: MutableList<String> = mutableListOf(),
    var keyConceptId: String = "",
    var haveDependecy: Boolean = false,
    var OpenpayMethodActive: MutableList<String> = mutableListOf()
) {
    // Rows sharing plan, cycle, degree and period get one value even when they belong to different
    // alumn plans or grades.
    val groupBy:String
        get() = IdPaymentPlan + IdSchoolCycle + IdAcademicDegree + IdPeriod


    // Unlike groupBy, this includes the alumn plan and school grade, so rows in the same group can
    // still have different keys. Ids are joined with no separator, and defaults leave every key
    // empty.
    val conceptKey: String
        get() = IdPaymentPlanAlumn + IdPaymentPlan + IdSchoolCycle + IdPeriod + IdAcademicDegree + IdSchoolGrade
}
