package com.norvivel.schoolmanageralumntutor.services.response.humanResource

/**
 * Ties a tree node and job position to additional vacation days, by id only.
 */
class OrganizationalTreeAdditionalDaysResponse {
    var IdOrganizationalTreeAdditionalDays = ""

    var OrganizationalTreeId = ""

    var JobPositionId = ""

    var VacationAdditionalDaysId = ""
}
