package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * Flags default to false but are nullable, so null can still occur.
 */
data class SchoolCycleResponse (
    var IdSchoolCycle: String = "",
    var Description: String = "",
    var StartDate: String = "",
    var EndDate: String = "",
    var Visual: Boolean? = false,
    var AplyChargedDebt: Boolean? = false,
    var ReinscriptionActive: Boolean? = false
)
