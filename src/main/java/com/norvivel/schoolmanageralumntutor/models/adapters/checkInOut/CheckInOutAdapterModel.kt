/*
 * Holds one check-in or check-out record that Gson maps from JSON using the capitalized keys named
 * in each SerializedName; isCheckIn tells which of the two it is.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.checkInOut

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves absent
 * keys at these values.
 */
open class CheckInOutAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Alumn") var alumn: String = "",
    @SerializedName("Institute") var institute: String = "",
    @SerializedName("Campus") var campus: String = "",
    @SerializedName("IsCheckIn") var isCheckIn: Boolean = false,
    @SerializedName("NoExist") var noExist: Boolean = false,
    @SerializedName("Value") var value: String = ""
)
