package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class AcademicSettingResponse : AuditBaseCoreResponse() {
    var IdAcademicSetting: String = ""
    var CampusId: String = ""
    var AcademicDegreeId: String = ""
    var PeriodId: String = ""
    var SchoolGradeId: String = ""
    var SchoolCycleId: String = ""
    var PaymentPlanId: String = ""
    /**
     * These nested objects are nullable while their Id strings default to empty, so an Id can be
     * present without its object.
     */
    var Campus: CampusResponse? = null
    var AcademicDegree: AcademicDegreeResponse? = null
    var Period: PeriodResponse? = null
    var SchoolGrade: SchoolGradeResponse? = null
    var SchoolCycle: SchoolCycleResponse? = null
}
