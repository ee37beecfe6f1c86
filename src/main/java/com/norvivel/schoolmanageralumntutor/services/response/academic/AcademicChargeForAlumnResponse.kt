package com.norvivel.schoolmanageralumntutor.services.response.academic

class AcademicChargeForAlumnResponse {
    var Globalaverage: Float = 0f
    /**
     * Period stays null when absent; ListAcademicCharge is a single String, not a list.
     */
    var Period: PeriodResponse? = null
    var ListAcademicCharge: String = ""
}
