/*
 * Describes one school cycle as read from JSON by Gson, with start and end dates left as unparsed
 * strings.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class SchoolCycleResponse (
    @SerializedName("IdSchoolCycle") var idSchoolCycle: String = "",
    @SerializedName("Description") var description: String = "",
    @SerializedName("StartDate") var startDate: String = "",
    @SerializedName("EndDate") var endDate: String = "",
    @SerializedName("Visual") var visual: Boolean? = false,
    @SerializedName("AplyChargedDebt") var aplyChargedDebt: Boolean? = false,
    @SerializedName("ReinscriptionActive") var reinscriptionActive: Boolean? = false
)
