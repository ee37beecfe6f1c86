/*
 * Gson model of weekly availability, with one Boolean per weekday keyed by its English day name.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.availability

import com.google.gson.annotations.SerializedName

/**
 * Days missing from the JSON stay false, and as a data class two weeks are equal when all seven
 * flags match.
 */
data class AvailabilityWeekModel(
    @SerializedName("Monday") var monday:Boolean = false,
    @SerializedName("Tuesday") var tuesday:Boolean = false,
    @SerializedName("Wednesday") var wednesday:Boolean = false,
    @SerializedName("Thursday") var thursday:Boolean = false,
    @SerializedName("Friday") var friday:Boolean = false,
    @SerializedName("Saturday") var saturday:Boolean = false,
    @SerializedName("Sunday") var sunday:Boolean = false
)
