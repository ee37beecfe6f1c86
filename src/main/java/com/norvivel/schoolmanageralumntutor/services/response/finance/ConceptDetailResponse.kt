/*
 * Describes one charge line of a payment plan, either a concept or a store article, as Gson fills
 * it from JSON. It holds amounts, tax figures, the plan, cycle, period, degree and grade it
 * belongs to, and a nested DetailsResponse. Two keys are rebuilt from those ids on every read, and
 * the paid amount falls back to the unit calculation amount when it is zero.
 */
package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.google.gson.annotations.SerializedName
import java.util.Locale

class ConceptDetailResponse {
    @SerializedName("OriginalAmount") var originalAmount: Float=0.0f
    @SerializedName("Amount") var amount: Float=0.0f
    // Falls back to the unit calculation amount while no payment amount is set
    @SerializedName("AmountPaymentd") var amountPaymentd: Float=0.0f
    get() {
        // The test is an exact compare with 0.0f, so an amount that really is zero also falls
        // back. With field 0 and unitCalculationAmount 150.5 the getter gives 150.5, with
        // unitCalculationAmount null it gives 0, and with field 200 it gives 200. Gson writes the
        // field directly, so the fallback applies only when reading through the property.
        if (field == 0.0f) {
            return unitCalculationAmount ?: 0.0f
        }
        return field
    }
    @SerializedName("IsDebt") var isDebt: Boolean=false
    @SerializedName("Quantity") var quantity: Int=0
    @SerializedName("FinalTotaWithoutTax") var finalTotaWithoutTax: Float=0f
    @SerializedName("TaxAmount") var taxAmount: Float=0f
    @SerializedName("TaxUnit") var taxUnit: Float=0.0f
    @SerializedName("SatRateOrFee") var satRateOrFee: Float=0.0f
    /**
     * Nullable, unlike the other amounts, so a missing key stays null; the unit version is what
     * the paid amount falls back to.
     */
    @SerializedName("CalculationAmount") var calculationAmount: Float?=null
    @SerializedName("UnitCalculationAmount") var unitCalculationAmount: Float?=null
    @SerializedName("QuantitySelected") var quantitySelected: Int=0
    @SerializedName("IdPaymentPlanConceptAlumn") var idPaymentPlanConceptAlumn: String=""
    @SerializedName("IdPaymentPlanAlumn") var idPaymentPlanAlumn: String=""
    @SerializedName("IdConcept") var idConcept: String=""
    @SerializedName("NameConcept") var nameConcept: String=""
    @SerializedName("IdPaymentPlan") var idPaymentPlan: String=""
    @SerializedName("NamePaymentPlan") var namePaymentPlan: String=""
    @SerializedName("IdSchoolCycle") var idSchoolCycle: String=""
    @SerializedName("SchoolCycleName") var schoolCycleName: String=""
    @SerializedName("IdPeriod") var idPeriod: String=""
    @SerializedName("PeriodName") var periodName: String=""
    @SerializedName("IdAcademicDegree") var idAcademicDegree: String=""
    @SerializedName("AcademicDegreeName") var academicDegreeName: String=""
    @SerializedName("IdSchoolGrade") var idSchoolGrade: String=""
    @SerializedName("SchoolGradeDescription") var schoolGradeDescription: String=""
    @SerializedName("DatePayment") var datePayment: String=""
    @SerializedName("IsProgramed") var isProgramed: Boolean=false
    /**
     * Nullable even though it starts as false, so a JSON null leaves readers with three states to
     * handle.
     */
    @SerializedName("IsFiscal") var isFiscal: Boolean?=false
    @SerializedName("IsSubscription") var isSubscription: Boolean=false
    @SerializedName("Detail") var detail: DetailsResponse=DetailsResponse()
    @SerializedName("IsCustomized") var isCustomized: Boolean=false
    @SerializedName("IsFromStore") var isFromStore: Boolean=false
    @SerializedName("IsArticle") var isArticle: Boolean=false
    @SerializedName("IsActiveStore") var isActiveStore: Boolean=false
    @SerializedName("ExitsSubscriptionProgramed") var exitsSubscriptionProgramed: Boolean=false
    @SerializedName("IdPaymentPlanArticleAlumn") var idPaymentPlanArticleAlumn: String = ""
    @SerializedName("IdArticle") var idArticle: String=""
    @SerializedName("NameArticle") var nameArticle: String=""
    @SerializedName("UrlFile") var urlFile: String=""
    @SerializedName("AmountRealArticle") var amountRealArticle: Float=0.0f
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String=""

    /**
     * The getter ignores the stored value and rebuilds the key on each read. It joins the
     * plan-student concept, plan-student, plan, cycle, period, degree, grade and concept ids with
     * no separators, then adds a dash and the concept name upper-cased with spaces removed. For
     * example, ids "a" and "c" with the rest empty and the name "Late fee" give "ac-LATEFEE".
     * Upper-casing uses the default locale, so the key can differ between device locales, and
     * assigning to it changes nothing that is read back.
     */
    var uuidReference: String = ""
    get() = idPaymentPlanConceptAlumn+idPaymentPlanAlumn+idPaymentPlan+idSchoolCycle+idPeriod+
            idAcademicDegree+idSchoolGrade+idConcept+"-"+nameConcept.uppercase(Locale.getDefault()).replace(" ","")

    /**
     * Unlike the two keys around it, this is a plain stored value with no getter, starting empty.
     */
    var uuidReferenceArticle: String = ""

    /**
     * Built like uuidReference but only from the plan-student, plan, cycle, period, degree and
     * grade ids. Every concept under the same plan and academic placement therefore shares one
     * key.
     */
    var conceptKey: String = ""
    get() = idPaymentPlanAlumn+idPaymentPlan+idSchoolCycle+idPeriod+idAcademicDegree+idSchoolGrade

}
