/*
 * Gson model for one assistance-detail row, with every value held as a String.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.assistance

import com.google.gson.annotations.SerializedName

/**
 * Each annotation string must match the JSON key exactly, spelling included, or that field keeps
 * its "" default.
 */
open class AssitanceDetailAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("AssistanceType") var assistanceType: String = "",
    @SerializedName("NumberAssists") var numberAssists: String = "",
    @SerializedName("PercentageAssitance") var percentageAssitance: String = "",
    @SerializedName("Color") var color: String = ""
)
