package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

/**
 * Being a data class with all-var properties, equality and hashCode cover every constructor field.
 * Changing a field after the object is used as a map key or set member breaks lookups.
 */
data class PaymentConceptAdapterModel (
    var Id: String = "",
    var IdAlumn: String = "",
    var IdPaymentPlan: String = "",
    var IdPaymentPlanAlumn: String = "",
    var IdPaymentPlanConceptAlumn: String = "",
    var IdConcept: String = "",
    var PaymentPlanDescription: String = "",
    var IdSchoolCycle: String = "",
    var SchoolCycleName: String = "",
    var IdPeriod: String = "",
    var PeriodName: String = "",
    var IdAcademicDegree: String = "",
    var AcademicDegreeName: String = "",
    var IdSchoolGrade: String = "",
    var SchoolGradeDescription: String = "",
    var Concept: String = "",
    var Amount: String = "",
    var UnitAmount: Float = 0F,
    var AmountValue: Float = 0F,
    var UnitCalculationAmount: String = "",
    var UnitCalculationAmountValue: Float = 0F,
    var IsSubscrption: Boolean = false,
    var Subscrption: String = "",
    var SubscrptionValue: Float = 0F,
    var SubscrptionWithOutTax: String = "",
    var SubscrptionWithOutTaxValue: Float = 0F,
    var AmountOriginal: String = "",
    var Tax: Float = 0F,
    var TaxUnit: Float = 0F,
    var IsShoppingCart: Boolean = false,
    var IsVisibility: Boolean = true,
    var Value: String = "",
    var ValueSecondary: String = "",
    var CouponName: String = "",
    var applyCoupon: Boolean = false,
    var applyPaymentPartial : Boolean = false,
    var couponAmount: Float= 0F,
    var OrderPosition: Int = 0,
    var ConceptDependency: List<String> =  mutableListOf(),
    var keyConceptId: String = "",
    var haveDependecy: Boolean = false,
    var OpenpayMethodActive: List<String> = mutableListOf(),
    var IsArticle: Boolean = false,
    var IdArticle: String = "",
    var Article: String = "",
    var UrlFile: String = "",
    var Quantity: Int = 0,
    var QuantitySelected: Int = 0,
    var IdAcademicSetting: String = "",
    var TimeZone: String = "",
    var IsActiveStore: Boolean = false,
    var IsFromStore: Boolean = false,
    var OriginalAmount: Float = 0F,
    var OriginalAmountAux: Float = 0F,
    var IsForerign: Boolean = false,
    var IsProgramed: Boolean = false,
    var ExitsSubscriptionProgramed: Boolean = false,
    var IsConfirm: Boolean = false,
    var IsDebt: Boolean = false
) {

    // Key used to group concepts by plan, cycle, degree and period
    fun getGroupBy(): String{
        // Ids are joined with no separator, e.g. "P1","C2","D3","T4" gives "P1C2D3T4". Empty ids
        // add nothing.
        return "$IdPaymentPlan$IdSchoolCycle$IdAcademicDegree$IdPeriod"
    }

    // Key that identifies the concept within the alumn's payment plan
    fun getConceptKey(): String{
        // Adds IdPaymentPlanAlumn and IdSchoolGrade to the group-key ids, so concepts in one group
        // can still differ here. Period comes before degree, the reverse of getGroupBy, so neither
        // key is a prefix of the other.
        return "$IdPaymentPlanAlumn$IdPaymentPlan$IdSchoolCycle$IdPeriod$IdAcademicDegree$IdSchoolGrade"
    }
}
