/*
 * Gson model placing an employee in an organizational tree node under a job position. It carries
 * the referenced ids and, when the response includes them, the nested Employee and JobInformation
 * objects.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.employee.EmployeeResponse

class OrganizationalTreeEmployeeResponse {
    @SerializedName("IdOrganizationalTreeEmployee") var idOrganizationalTreeEmployee = ""

    @SerializedName("OrganizationalTreeId") var organizationalTreeId = ""

    @SerializedName("JobPositionId") var jobPositionId = ""

    @SerializedName("EmployeeId") var employeeId = ""

    @SerializedName("JobInformationId") var jobInformationId = ""

    /**
     * This is nullable, so a missing or null key stays null rather than becoming an empty string.
     */
    @SerializedName("IdSupportTicket") var idSupportTicket : String? = null

    @SerializedName("IdAgent") var idAgent : String? = null

    @SerializedName("Employee") var employee : EmployeeResponse? = null

    @SerializedName("JobInformation") var jobInformation : JobInformationResponse? = null
}
