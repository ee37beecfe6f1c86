/*
 * Gson model assigning a job position to an organizational tree node by id. It is used nested
 * inside OrganizationalTreeResponse.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class OrganizationalTreeJobPositionResponse {
    @SerializedName("IdOrganizationalTreeJobPosition") var idOrganizationalTreeJobPosition = ""

    @SerializedName("OrganizationalTreeId") var organizationalTreeId = ""

    @SerializedName("JobPositionId") var jobPositionId = ""
}
