/*
 * Gson model linking an organizational tree node and a job position to a VacationAdditionalDaysId.
 * All three references are plain string ids, not nested objects.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class OrganizationalTreeAdditionalDaysResponse {
    @SerializedName("IdOrganizationalTreeAdditionalDays") var idOrganizationalTreeAdditionalDays = ""

    @SerializedName("OrganizationalTreeId") var organizationalTreeId = ""

    @SerializedName("JobPositionId") var jobPositionId = ""

    @SerializedName("VacationAdditionalDaysId") var vacationAdditionalDaysId = ""
}
