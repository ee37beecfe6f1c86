/*
 * Describes one vehicle for a list, mapped by Gson from JSON keys such as "IdVehicule". Being a
 * data class, it compares by value and supports copy().
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.vehicle

import com.google.gson.annotations.SerializedName

/**
 * Both flags default to false, but alumn defaults to null rather than an empty list, so callers
 * must null-check it before iterating.
 */
data class VehicleAdapterModel(
    @SerializedName("IdVehicule") var idVehicule: String = "",
    @SerializedName("Registration") var registration: String = "",
    @SerializedName("Model") var model: String = "",
    @SerializedName("Color") var color: String = "",
    @SerializedName("Property") var property: String = "",
    @SerializedName("Avatar") var avatar: String = "",
    @SerializedName("IsMain") var isMain: Boolean = false,
    @SerializedName("IsCheck") var isCheck: Boolean = false,
    @SerializedName("Alumn") var alumn: MutableList<AlumnVehicleAdapterModel>? = null
)
