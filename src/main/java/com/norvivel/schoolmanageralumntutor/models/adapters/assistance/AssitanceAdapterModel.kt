/*
 * Maps one assistance row from JSON via Gson, each @SerializedName binding a capitalized key like
 * "NumberAssists" to a property.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.assistance

import com.google.gson.annotations.SerializedName

/**
 * Counts and averages are Strings too, each defaulting to "" when its key is absent.
 */
open class AssitanceAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Subject") var subject: String = "",
    @SerializedName("NumberAssists") var numberAssists: String = "",
    @SerializedName("NumberAssistsBase") var numberAssistsBase: String = "",
    @SerializedName("Average") var average: String = "",
    @SerializedName("AverageBase") var averageBase: String = "",
    @SerializedName("Color") var color: String = "",
    @SerializedName("Value") var value: String = ""
)
