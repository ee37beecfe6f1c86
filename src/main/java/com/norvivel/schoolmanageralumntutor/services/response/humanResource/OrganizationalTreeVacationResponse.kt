/*
 * Gson model of the vacation rule for a tree node and job position. It holds the accumulation
 * period and type as strings, plus a Float amount.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

class OrganizationalTreeVacationResponse {
    @SerializedName("IdOrganizationalTreeVacation") var idOrganizationalTreeVacation = ""

    @SerializedName("OrganizationalTreeId") var organizationalTreeId = ""

    @SerializedName("JobPositionId") var jobPositionId = ""

    @SerializedName("VacationId") var vacationId = ""

    @SerializedName("AccumulationPeriod") var accumulationPeriod = ""

    @SerializedName("AccumulationType") var accumulationType = ""

    /**
     * This is a Float with default 0F, and Gson parses JSON numbers such as 1.5 into it.
     */
    @SerializedName("Amount") var amount = 0F

    @SerializedName("VacationAccumulation") var vacationAccumulation : Boolean? = null
}
