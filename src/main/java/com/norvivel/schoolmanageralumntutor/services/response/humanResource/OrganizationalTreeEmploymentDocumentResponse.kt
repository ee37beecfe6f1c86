package com.norvivel.schoolmanageralumntutor.services.response.humanResource

class OrganizationalTreeEmploymentDocumentResponse {
    var IdOrganizationalTreeEmploymentDocument = ""

    var OrganizationalTreeId = ""

    var EmploymentDocumentId = ""

    var JobPositionId = ""

    /**
     * Starts as null, unlike EmploymentDocumentResponse.Active, so null must be handled apart from
     * false.
     */
    var Required : Boolean? = null

    var EmploymentDocument : EmploymentDocumentResponse? = null
}
