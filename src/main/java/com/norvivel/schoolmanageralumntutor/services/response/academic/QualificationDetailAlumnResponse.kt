package com.norvivel.schoolmanageralumntutor.services.response.academic

class QualificationDetailAlumnResponse {

    var IdAlumn = ""
    var SchoolCycle = ""
    var Period = ""
    var Units: List<UnitsDetailResponse>? = null
    /**
     * Kept as text, while GeneralAverage is a float defaulting to 0.
     */
    var GeneralBaseAverage = ""
    var GeneralAverage = 0f

}
