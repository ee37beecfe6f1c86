package com.norvivel.schoolmanageralumntutor.services.response.humanResource

/**
 * Links a tree node to a job position through ids only.
 */
class OrganizationalTreeJobPositionResponse {
    var IdOrganizationalTreeJobPosition = ""

    var OrganizationalTreeId = ""

    var JobPositionId = ""
}
