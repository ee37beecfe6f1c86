package com.norvivel.schoolmanageralumntutor.services.response.humanResource

class OrganizationalTreeVacationResponse {
    var IdOrganizationalTreeVacation = ""

    var OrganizationalTreeId = ""

    var JobPositionId = ""

    var VacationId = ""

    var AccumulationPeriod = ""

    var AccumulationType = ""

    /**
     * Defaults to 0, so an unset amount and a real zero look the same.
     */
    var Amount = 0F

    var VacationAccumulation : Boolean? = null
}
