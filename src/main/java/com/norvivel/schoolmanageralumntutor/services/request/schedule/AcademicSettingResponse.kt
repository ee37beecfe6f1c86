/*
 * Receives an academic setting from JSON through Gson and adds its own fields to those inherited
 * from AuditBaseCoreResponse. Related records appear in two forms. The first is plain id strings,
 * which default to empty. The second is nested campus, degree, period, grade and cycle objects,
 * which stay null when the JSON omits them, so callers must null-check an object even when its
 * matching id is filled. The payment plan comes only as an id, with no nested object.
 */
package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDegreeResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.CampusResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.PeriodResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolCycleResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolGradeResponse
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class AcademicSettingResponse : AuditBaseCoreResponse() {
    @SerializedName("IdAcademicSetting") var idAcademicSetting: String = ""
    @SerializedName("AcademicDegreeId") var academicDegreeId: String = ""
    @SerializedName("PeriodId") var periodId: String = ""
    @SerializedName("SchoolGradeId") var schoolGradeId: String = ""
    @SerializedName("SchoolCycleId") var schoolCycleId: String = ""
    @SerializedName("CampusId") var campusId: String = ""
    @SerializedName("PaymentPlanId") var paymentPlanId: String = ""

    @SerializedName("Campus") var campus: CampusResponse? = null
    @SerializedName("AcademicDegree") var academicDegree: AcademicDegreeResponse? = null
    @SerializedName("Period") var period: PeriodResponse? = null
    @SerializedName("SchoolGrade") var schoolGrade: SchoolGradeResponse? = null
    @SerializedName("SchoolCycle") var schoolCycle: SchoolCycleResponse? = null
}
