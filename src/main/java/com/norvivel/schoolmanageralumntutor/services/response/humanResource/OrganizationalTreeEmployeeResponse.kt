package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.norvivel.schoolmanageralumntutor.services.response.employee.EmployeeResponse

class OrganizationalTreeEmployeeResponse {
    var IdOrganizationalTreeEmployee = ""

    var OrganizationalTreeId = ""

    var JobPositionId = ""

    var EmployeeId = ""

    var JobInformationId = ""

    /**
     * These optional ids start as null, while the other ids start as empty strings.
     */
    var IdSupportTicket : String? = null

    var IdAgent : String? = null

    /**
     * Stays null unless filled in, even when EmployeeId is set.
     */
    var Employee : EmployeeResponse? = null

    var JobInformation : JobInformationResponse? = null
}
