/*
 * Maps a reference report: the student and class details, kept as strings, plus the rows of
 * SantanderRefLineModel under "ReferenceLine".
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.Report

import com.google.gson.annotations.SerializedName

class SantanderRefModel {
    /**
     * When the key is absent this stays an empty list, so callers can iterate it without a null
     * check.
     */
    @SerializedName("ReferenceLine") var referenceLine: List<SantanderRefLineModel> = ArrayList()
    @SerializedName("AlumnName") var alumnName = ""
    @SerializedName("Cycle") var cycle = ""
    @SerializedName("Degree") var degree = ""
    @SerializedName("Grade") var grade = ""
    @SerializedName("Group") var group = ""
    @SerializedName("Agreement") var agreement = ""
}
