/*
 * Holds one payment concept, such as a plan charge, subscription or store article, as Gson reads
 * it from JSON under the keys in each SerializedName. Amounts come both as display strings and as
 * Float values, for example amount next to amountValue. The two key builders only concatenate
 * identifier fields, so callers can group or match concepts by comparing plain strings. The
 * unannotated fields, such as applyCoupon, couponAmount, keyConceptId and haveDependecy, are still
 * mapped by Gson under their own property names.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.paymentConcept

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and a JSON key that is absent keeps its default here. Most defaults are empty, zero or false,
 * but isVisibility starts as true. All fields are var, so a concept can be changed in place after
 * parsing. Being a data class, equals, hashCode and copy cover every constructor property,
 * including the locally set coupon and dependency flags.
 */
data class PaymentConceptAdapterModel (
    @SerializedName("Id") var id: String = "",
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("IdPaymentPlan") var idPaymentPlan: String = "",
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn: String = "",
    @SerializedName("IdPaymentPlanConceptAlumn") var idPaymentPlanConceptAlumn: String = "",
    @SerializedName("IdConcept") var idConcept: String = "",
    @SerializedName("PaymentPlanDescription") var paymentPlanDescription: String = "",
    @SerializedName("IdSchoolCycle") var idSchoolCycle: String = "",
    @SerializedName("SchoolCycleName") var schoolCycleName: String = "",
    @SerializedName("IdPeriod") var idPeriod: String = "",
    @SerializedName("PeriodName") var periodName: String = "",
    @SerializedName("IdAcademicDegree") var idAcademicDegree: String = "",
    @SerializedName("AcademicDegreeName") var academicDegreeName: String = "",
    @SerializedName("IdSchoolGrade") var idSchoolGrade: String = "",
    @SerializedName("SchoolGradeDescription") var schoolGradeDescription: String = "",
    @SerializedName("Concept") var concept: String = "",
    @SerializedName("Amount") var amount: String = "",
    @SerializedName("UnitAmount") var unitAmount: Float = 0F,
    @SerializedName("AmountValue") var amountValue: Float = 0F,
    @SerializedName("UnitCalculationAmount") var unitCalculationAmount: String = "",
    @SerializedName("UnitCalculationAmountValue") var unitCalculationAmountValue: Float = 0F,
    @SerializedName("IsSubscrption") var isSubscrption: Boolean = false,
    @SerializedName("Subscrption") var subscrption: String = "",
    @SerializedName("SubscrptionValue") var subscrptionValue: Float = 0F,
    @SerializedName("SubscrptionWithOutTax") var subscrptionWithOutTax: String = "",
    @SerializedName("SubscrptionWithOutTaxValue") var subscrptionWithOutTaxValue: Float = 0F,
    @SerializedName("AmountOriginal") var amountOriginal: String = "",
    @SerializedName("Tax") var tax: Float = 0F,
    @SerializedName("TaxUnit") var taxUnit: Float = 0F,
    @SerializedName("IsShoppingCart") var isShoppingCart: Boolean = false,
    @SerializedName("IsVisibility") var isVisibility: Boolean = true,
    @SerializedName("Value") var value: String = "",
    @SerializedName("ValueSecondary") var valueSecondary: String = "",
    @SerializedName("CouponName") var couponName: String = "",
    var applyCoupon: Boolean = false,
    var applyPaymentPartial : Boolean = false,
    var couponAmount: Float= 0F,
    @SerializedName("OrderPosition") var orderPosition: Int = 0,
    @SerializedName("ConceptDependency") var conceptDependency: List<String> =  mutableListOf(),
    var keyConceptId: String = "",
    var haveDependecy: Boolean = false,
    @SerializedName("OpenpayMethodActive") var openpayMethodActive: List<String> = mutableListOf(),
    @SerializedName("IsArticle") var isArticle: Boolean = false,
    @SerializedName("IdArticle") var idArticle: String = "",
    @SerializedName("Article") var article: String = "",
    @SerializedName("UrlFile") var urlFile: String = "",
    @SerializedName("Quantity") var quantity: Int = 0,
    @SerializedName("QuantitySelected") var quantitySelected: Int = 0,
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String = "",
    @SerializedName("TimeZone") var timeZone: String = "",
    @SerializedName("IsActiveStore") var isActiveStore: Boolean = false,
    @SerializedName("IsFromStore") var isFromStore: Boolean = false,
    @SerializedName("OriginalAmount") var originalAmount: Float = 0F,
    @SerializedName("OriginalAmountAux") var originalAmountAux: Float = 0F,
    @SerializedName("IsForerign") var isForerign: Boolean = false,
    @SerializedName("IsProgramed") var isProgramed: Boolean = false,
    @SerializedName("ExitsSubscriptionProgramed") var exitsSubscriptionProgramed: Boolean = false,
    @SerializedName("IsConfirm") var isConfirm: Boolean = false,
    @SerializedName("IsDebt") var isDebt: Boolean = false
) {

    // Key used to group concepts by plan, cycle, degree and period
    fun getGroupBy(): String{
        // The parts are joined with no separator, in the order plan, cycle, degree, period. For
        // example, plan "P1", cycle "C2", degree "D3" and period "E4" give "P1C2D3E4". Any empty
        // id adds nothing, so a concept with only default values yields an empty key.
        return "$idPaymentPlan$idSchoolCycle$idAcademicDegree$idPeriod"
    }

    // Key that identifies the concept within the alumn's payment plan
    fun getConceptKey(): String{
        // This key starts with idPaymentPlanAlumn and ends with idSchoolGrade, and it puts period
        // before degree, unlike getGroupBy. For example, alumn plan "A", plan "P", cycle "C",
        // period "E", degree "D" and grade "G" give "APCEDG".
        return "$idPaymentPlanAlumn$idPaymentPlan$idSchoolCycle$idPeriod$idAcademicDegree$idSchoolGrade"
    }
}
