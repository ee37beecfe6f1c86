/*
 * Maps one article entry of a payment plan from JSON: its plan, cycle, degree, period and grade
 * ids, price and tax figures, and a nested detail object. Two keys are rebuilt from those ids on
 * every read.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import java.util.Locale

class ArticleDetailResponse {
    @SerializedName("IdPaymentPlanArticleAlumn") var idPaymentPlanArticleAlumn = ""
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn = ""
    @SerializedName("IdArticle") var idArticle = ""
    @SerializedName("NameArticle") var nameArticle = ""
    /**
     * Nullable, so a missing or null value stays null rather than reading as false.
     */
    @SerializedName("IsProgramed") var isProgramed: Boolean? = null
    @SerializedName("IdPaymentPlan") var idPaymentPlan = ""
    @SerializedName("NamePaymentPlan") var namePaymentPlan = ""
    @SerializedName("IdSchoolCycle") var idSchoolCycle = ""
    @SerializedName("SchoolCycleName") var schoolCycleName = ""
    @SerializedName("IdAcademicDegree") var idAcademicDegree = ""
    @SerializedName("AcademicDegreeName") var academicDegreeName = ""
    @SerializedName("IdPeriod") var idPeriod = ""
    @SerializedName("PeriodName") var periodName = ""
    @SerializedName("DatePayment") var datePayment = ""

    @SerializedName("Quantity") var quantity = 0
    @SerializedName("OriginalAmount") var originalAmount = 0.0F
    @SerializedName("AmountPayment") var amountPayment = 0.0F
    @SerializedName("AmountPaymentWithTax") var amountPaymentWithTax = 0.0F
    @SerializedName("SatRateOrFee") var satRateOrFee = 0.0F
    @SerializedName("TaxUnit") var taxUnit = 0.0F
    @SerializedName("CalculationAmount") var calculationAmount = 0.0F
    @SerializedName("TaxAmount") var taxAmount = 0.0F
    @SerializedName("RealAmount") var realAmount = 0.0F
    @SerializedName("TotalCommission") var totalCommission = 0.0F
    @SerializedName("FinalTotaWithoutTax") var finalTotaWithoutTax = 0.0F
    /**
     * Unlike the other amounts, this and the next can be null instead of defaulting to zero.
     */
    @SerializedName("TotalAmount") var totalAmount:Float? = null
    @SerializedName("UnitCalculationAmount") var unitCalculationAmount:Float? = null
    @SerializedName("Amount") var amount = 0.0F

    /**
     * Starts as a fresh DetailsResponse so the field is not null when the key is absent.
     */
    @SerializedName("Detail") var detail = DetailsResponse()

    @SerializedName("IdSchoolGrade") var idSchoolGrade = ""
    @SerializedName("SchoolGradeDescription") var schoolGradeDescription = ""
    @SerializedName("IsDebt") var isDebt = false
    @SerializedName("UrlFile") var urlFile = ""
    @SerializedName("Description") var description = ""
    @SerializedName("ExitsSubscriptionProgramed") var exitsSubscriptionProgramed = false
    @SerializedName("IsCustomized") var isCustomized = false
    @SerializedName("IsActiveStore") var isActiveStore = false
    /**
     * The getter ignores the stored value and joins eight ids, a hyphen and the article name
     * uppercased in the default locale with spaces removed; e.g. idArticle "A1", name "Gym fee",
     * other ids empty gives "A1-GYMFEE".
     */
    var uuidReference: String = ""
        get() = "$idPaymentPlanArticleAlumn$idPaymentPlanAlumn$idPaymentPlan$idSchoolCycle$idPeriod$idAcademicDegree$idSchoolGrade$idArticle-${nameArticle.uppercase(Locale.getDefault()).replace(" ","")}"

    @SerializedName("IdAcademicSetting") var idAcademicSetting = ""

    /**
     * The initializer runs while every id is still empty; the getter rebuilds the key from six ids
     * on each read, leaving out both article ids, so entries sharing that context get the same
     * key.
     */
    var conceptKey = "$idPaymentPlanAlumn$idPaymentPlan$idSchoolCycle$idPeriod$idAcademicDegree$idSchoolGrade"
        get() = "$idPaymentPlanAlumn$idPaymentPlan$idSchoolCycle$idPeriod$idAcademicDegree$idSchoolGrade"
}
