/*
 * Maps one JSON reference line to this model and keeps every value, Total included, as a string.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.Report

import com.google.gson.annotations.SerializedName

class SantanderRefLineModel {
    @SerializedName("Concept") var concept = ""
    @SerializedName("Period") var period = ""
    @SerializedName("DateInit") var dateInit = ""
    @SerializedName("LineReference") var lineReference = ""
    @SerializedName("Total") var total = ""
}
