package com.norvivel.schoolmanageralumntutor.services.response.finance

import java.util.Locale

class ArticleDetailResponse {
    var IdPaymentPlanArticleAlumn = ""
    var IdPaymentPlanAlumn = ""
    var IdArticle = ""
    var NameArticle = ""
    /**
     * Nullable so that "not set" stays distinct from false.
     */
    var IsProgramed: Boolean? = null
    var IdPaymentPlan = ""
    var NamePaymentPlan = ""
    var IdSchoolCycle = ""
    var SchoolCycleName = ""
    var IdAcademicDegree = ""
    var AcademicDegreeName = ""
    var IdPeriod = ""
    var PeriodName = ""
    var DatePayment = ""

    var Quantity = 0
    var OriginalAmount = 0.0F
    var AmountPayment = 0.0F
    var AmountPaymentWithTax = 0.0F
    var SatRateOrFee = 0.0F
    var TaxUnit = 0.0F
    var CalculationAmount = 0.0F
    var TaxAmount = 0.0F
    var RealAmount = 0.0F
    var TotalCommission = 0.0F
    var FinalTotaWithoutTax = 0.0F
    /**
     * Nullable, unlike the other amounts, so a missing total stays distinct from 0.
     */
    var TotalAmount:Float? = null
    var UnitCalculationAmount:Float? = null
    var Amount = 0.0F

    var Detail = DetailsResponse()

    var IdSchoolGrade = ""
    var SchoolGradeDescription = ""
    var IsDebt = false
    var UrlFile = ""
    var Description = ""
    var ExitsSubscriptionProgramed = false
    var IsCustomized = false
    var IsActiveStore = false
    /**
     * Rebuilt from the IDs on every read, so assigned values are never returned. The name is
     * upper-cased with the default locale and its spaces removed, so "Cuota Mensual" becomes
     * "CUOTAMENSUAL".
     */
    var uuidReference: String = ""
        get() = "$IdPaymentPlanArticleAlumn$IdPaymentPlanAlumn$IdPaymentPlan$IdSchoolCycle$IdPeriod$IdAcademicDegree$IdSchoolGrade$IdArticle-${NameArticle.uppercase(Locale.getDefault()).replace(" ","")}"

    var IdAcademicSetting = ""

    /**
     * Rebuilt on every read from the plan, cycle, period, degree and grade IDs only, so articles
     * that share these IDs share one key.
     */
    var conceptKey = "$IdPaymentPlanAlumn$IdPaymentPlan$IdSchoolCycle$IdPeriod$IdAcademicDegree$IdSchoolGrade"
        get() = "$IdPaymentPlanAlumn$IdPaymentPlan$IdSchoolCycle$IdPeriod$IdAcademicDegree$IdSchoolGrade"
}
