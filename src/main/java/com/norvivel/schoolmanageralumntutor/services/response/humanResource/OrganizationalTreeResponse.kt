package com.norvivel.schoolmanageralumntutor.services.response.humanResource

class OrganizationalTreeResponse {
    var IdOrganizationalTree = ""

    var Name = ""

    var RelationId = ""

    var RelationType = ""

    var ParentId : String? = null

    var ListOrganizationalTreeEmployee : List<OrganizationalTreeEmployeeResponse> = ArrayList()

    /**
     * Defaults to an empty instance, so it is never null; check its ids to detect absence.
     */
    var OrganizationalTreeJobPosition : OrganizationalTreeJobPositionResponse = OrganizationalTreeJobPositionResponse()
}
