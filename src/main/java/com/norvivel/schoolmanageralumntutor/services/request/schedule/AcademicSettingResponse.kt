package com.norvivel.schoolmanageralumntutor.services.request.schedule

import com.norvivel.schoolmanageralumntutor.services.response.academic.AcademicDegreeResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.CampusResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.PeriodResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolCycleResponse
import com.norvivel.schoolmanageralumntutor.services.response.academic.SchoolGradeResponse
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

/**
 * Audit fields come from AuditBaseCoreResponse.
 */
class AcademicSettingResponse : AuditBaseCoreResponse() {
    /**
     * Id fields default to "" rather than null, so an unset reference reads as empty.
     */
    var IdAcademicSetting: String = ""
    var AcademicDegreeId: String = ""
    var PeriodId: String = ""
    var SchoolGradeId: String = ""
    var SchoolCycleId: String = ""
    var CampusId: String = ""
    var PaymentPlanId: String = ""

    /**
     * Related objects stay null until assigned, even when their id is filled.
     */
    var Campus: CampusResponse? = null
    var AcademicDegree: AcademicDegreeResponse? = null
    var Period: PeriodResponse? = null
    var SchoolGrade: SchoolGradeResponse? = null
    var SchoolCycle: SchoolCycleResponse? = null
}
