/*
 * Holds the alumn id and the date range used to request a schedule, mapped to JSON keys by Gson.
 */
package com.norvivel.schoolmanageralumntutor.services.request.alumn

import com.google.gson.annotations.SerializedName

/**
 * The dates are plain strings, and nothing here checks their format.
 */
class FindScheduleAlumn(
    @SerializedName("IdAlumn") var idAlumn: String = "",
    @SerializedName("StartDate") var startDate: String = "",
    @SerializedName("EndDate") var endDate: String = "",
)
