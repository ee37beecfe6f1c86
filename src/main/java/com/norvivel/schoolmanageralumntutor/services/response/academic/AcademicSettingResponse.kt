/*
 * Ties one campus, degree, period, grade, school cycle and payment plan together as an academic
 * setting, inheriting audit fields from AuditBaseCoreResponse. Each link comes as an id string
 * defaulting to empty and, except the payment plan, as a nested object that may be absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class AcademicSettingResponse : AuditBaseCoreResponse() {
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String = ""
    @SerializedName("CampusId") var campusId: String = ""
    @SerializedName("AcademicDegreeId") var academicDegreeId: String = ""
    @SerializedName("PeriodId") var periodId: String = ""
    @SerializedName("SchoolGradeId") var schoolGradeId: String = ""
    @SerializedName("SchoolCycleId") var schoolCycleId: String = ""
    @SerializedName("PaymentPlanId") var paymentPlanId: String = ""
    /**
     * The nested objects default to null and stay null when the payload sends only ids, so callers
     * must check them before use.
     */
    @SerializedName("Campus") var campus: CampusResponse? = null
    @SerializedName("AcademicDegree") var academicDegree: AcademicDegreeResponse? = null
    @SerializedName("Period") var period: PeriodResponse? = null
    @SerializedName("SchoolGrade") var schoolGrade: SchoolGradeResponse? = null
    @SerializedName("SchoolCycle") var schoolCycle: SchoolCycleResponse? = null
}
