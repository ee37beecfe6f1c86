package com.norvivel.schoolmanageralumntutor.services.response.finance

import java.util.Locale

class ConceptDetailResponse {
    var OriginalAmount: Float=0.0f
    var Amount: Float=0.0f
    // Falls back to the unit calculation amount while no payment amount is set
    var AmountPaymentd: Float=0.0f
    get() {
        // Only an exact 0.0f counts as unset, so a real zero payment also reads back as
        // UnitCalculationAmount, or 0 when that is null.
        if (field == 0.0f) {
            return UnitCalculationAmount ?: 0.0f
        }
        return field
    }
    var IsDebt: Boolean=false
    var Quantity: Int=0
    var FinalTotaWithoutTax: Float=0f
    var TaxAmount: Float=0f
    var TaxUnit: Float=0.0f
    var SatRateOrFee: Float=0.0f
    var CalculationAmount: Float?=null
    var UnitCalculationAmount: Float?=null
    var QuantitySelected: Int=0
    var IdPaymentPlanConceptAlumn: String=""
    var IdPaymentPlanAlumn: String=""
    var IdConcept: String=""
    var NameConcept: String=""
    var IdPaymentPlan: String=""
    var NamePaymentPlan: String=""
    var IdSchoolCycle: String=""
    var SchoolCycleName: String=""
    var IdPeriod: String=""
    var PeriodName: String=""
    var IdAcademicDegree: String=""
    var AcademicDegreeName: String=""
    var IdSchoolGrade: String=""
    var SchoolGradeDescription: String=""
    var DatePayment: String=""
    var IsProgramed: Boolean=false
    var IsFiscal: Boolean?=false
    var IsSubscription: Boolean=false
    var Detail: DetailsResponse=DetailsResponse()
    var IsCustomized: Boolean=false
    var IsFromStore: Boolean=false
    var IsArticle: Boolean=false
    var IsActiveStore: Boolean=false
    var ExitsSubscriptionProgramed: Boolean=false
    var IdPaymentPlanArticleAlumn: String = ""
    var IdArticle: String=""
    var NameArticle: String=""
    var UrlFile: String=""
    var AmountRealArticle: Float=0.0f
    var IdAcademicSetting: String=""

    /**
     * Rebuilt on every read, so assigned values are ignored. Ids are joined with no separator,
     * then "-" and the name uppercased in the default locale with spaces removed. For example,
     * IdConcept "C1" and name "Tuition fee" end in "C1-TUITIONFEE".
     */
    var uuidReference: String = ""
    get() = IdPaymentPlanConceptAlumn+IdPaymentPlanAlumn+IdPaymentPlan+IdSchoolCycle+IdPeriod+
            IdAcademicDegree+IdSchoolGrade+IdConcept+"-"+NameConcept.uppercase(Locale.getDefault()).replace(" ","")

    var uuidReferenceArticle: String = ""

    /**
     * Leaves out both concept ids, so concepts sharing plan, cycle, period, degree and grade get
     * the same key.
     */
    var conceptKey: String = ""
    get() = IdPaymentPlanAlumn+IdPaymentPlan+IdSchoolCycle+IdPeriod+IdAcademicDegree+IdSchoolGrade

}
