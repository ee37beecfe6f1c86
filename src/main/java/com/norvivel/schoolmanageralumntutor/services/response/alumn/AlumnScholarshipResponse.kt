/*
 * Links a student to scholarship details under an academic setting, with an active flag. Every
 * parameter has a default, so keys missing from the JSON keep those defaults.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.finance.ScholarshipResponse

data class AlumnScholarshipResponse(
    @SerializedName("IdAlumnSchoolarship") val idAlumnSchoolarship: String = "",
    @SerializedName("AlumnId") val alumnId: String = "",
    @SerializedName("SchoolarshipId") val schoolarshipId: String = "",
    @SerializedName("AcademicSettingId") val academicSettingId: String = "",
    @SerializedName("Schoolarship") val schoolarship: List<ScholarshipResponse> = ArrayList(),
    @SerializedName("Active") val active: Boolean = false
)
