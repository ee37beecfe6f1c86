/*
 * Holds one unit's qualification figures as strings, each bound by Gson to its annotated key; the
 * class is open for subclassing.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.qualification

import com.google.gson.annotations.SerializedName

open class QualificationUnitAdapterModel(
    @SerializedName("Id") var id:String = "",
    @SerializedName("Unit") var unit: String = "",
    @SerializedName("Average") var average: String = "",
    @SerializedName("AverageBase") var averageBase: String = "",
    @SerializedName("Value") var value:String = ""
)
