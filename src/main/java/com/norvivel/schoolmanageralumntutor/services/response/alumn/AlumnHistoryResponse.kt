package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDegreeResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicGroupResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.CampusResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.PeriodResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolCycleResponse

/**
 * Every parameter has a default, so Kotlin on the JVM also generates a no-argument constructor.
 * Each instance gets its own fresh empty lists. Generated equals and hashCode cover all fields,
 * including the mutable lists, so changing one after use as a hash key breaks lookups.
 */
data class AlumnHistoryResponse(
    var IdAlumnHistory: String = "",
    var Name: String = "",
    var LastName: String = "",
    var MotherLastName: String = "",
    var Code: String = "",
    var AlumnId: String? = null,
    var AcademicDegreeId: String? = null,
    var AcademicDegree: AcademicDegreeResponse? = null,
    var AcademicGroupId: String? = null,
    var AcademicGroup: AcademicGroupResponse? = null,
    var SchoolGradeDescription: String = "",
    var SchoolGradeId: String? = null,
    var SchoolCycleId: String? = null,
    var SchoolCycle: SchoolCycleResponse? = null,
    var PeriodId: String? = null,
    var Period: PeriodResponse? = null,
    var StudyProgramId: String? = null,
    var PaymentPlanDescription: String = "",
    var PaymentPlanId: String? = null,
    var AcademicSettingId: String? = null,
    var CampusId: String? = null,
    var Campus: CampusResponse? = null,
    var ListConcepts: MutableList<HistoryConcepts> = mutableListOf(),
    var ListArticles: MutableList<HistoryArticles> = mutableListOf(),
    var ListCustomVisible: MutableList<HistoryCustomDocument> = mutableListOf()
)
