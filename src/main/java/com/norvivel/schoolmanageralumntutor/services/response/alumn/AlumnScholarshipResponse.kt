package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.norvivel.schoolmanageralumntutor.services.response.finance.ScholarshipResponse

/**
 * Being a data class, equality, hashCode and copy cover all six properties, including the
 * Schoolarship list.
 */
data class AlumnScholarshipResponse(
    val IdAlumnSchoolarship: String = "",
    val AlumnId: String = "",
    val SchoolarshipId: String = "",
    val AcademicSettingId: String = "",
    val Schoolarship: List<ScholarshipResponse> = ArrayList(),
    val Active: Boolean = false
)
