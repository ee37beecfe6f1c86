/*
 * Holds one alumn history record from a service reply, read with Gson, whose SerializedName keys
 * map the PascalCase JSON names onto these properties. Several references come in pairs: an id
 * string plus an optional nested response object for academic degree, group, school cycle, period
 * and campus. Each side of a pair may be null on its own. Three lists carry the record's concepts,
 * articles and custom documents.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDegreeResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicGroupResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.CampusResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.PeriodResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolCycleResponse

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and Gson can then
 * build the object and leave absent keys at their defaults. For example, a reply without
 * ListConcepts yields an empty mutable list, and one without Name yields an empty string. The data
 * class equality and copy cover all fields, lists included.
 */
data class AlumnHistoryResponse(
    @SerializedName("IdAlumnHistory") var idAlumnHistory: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("LastName") var lastName: String = "",
    @SerializedName("MotherLastName") var motherLastName: String = "",
    @SerializedName("Code") var code: String = "",
    @SerializedName("AlumnId") var alumnId: String? = null,
    @SerializedName("AcademicDegreeId") var academicDegreeId: String? = null,
    @SerializedName("AcademicDegree") var academicDegree: AcademicDegreeResponse? = null,
    @SerializedName("AcademicGroupId") var academicGroupId: String? = null,
    @SerializedName("AcademicGroup") var academicGroup: AcademicGroupResponse? = null,
    @SerializedName("SchoolGradeDescription") var schoolGradeDescription: String = "",
    @SerializedName("SchoolGradeId") var schoolGradeId: String? = null,
    @SerializedName("SchoolCycleId") var schoolCycleId: String? = null,
    @SerializedName("SchoolCycle") var schoolCycle: SchoolCycleResponse? = null,
    @SerializedName("PeriodId") var periodId: String? = null,
    @SerializedName("Period") var period: PeriodResponse? = null,
    @SerializedName("StudyProgramId") var studyProgramId: String? = null,
    @SerializedName("PaymentPlanDescription") var paymentPlanDescription: String = "",
    @SerializedName("PaymentPlanId") var paymentPlanId: String? = null,
    @SerializedName("AcademicSettingId") var academicSettingId: String? = null,
    @SerializedName("CampusId") var campusId: String? = null,
    @SerializedName("Campus") var campus: CampusResponse? = null,
    @SerializedName("ListConcepts") var listConcepts: MutableList<HistoryConcepts> = mutableListOf(),
    @SerializedName("ListArticles") var listArticles: MutableList<HistoryArticles> = mutableListOf(),
    @SerializedName("ListCustomVisible") var listCustomVisible: MutableList<HistoryCustomDocument> = mutableListOf()
)
