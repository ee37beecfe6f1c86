/*
 * Carries the fields of a vehicle to create, serialized by Gson under capitalized JSON keys.
 */
package com.norvivel.schoolmanageralumntutor.services.request.vehicule

import com.google.gson.annotations.SerializedName

/**
 * Fields default to empty strings; only IdTutor also accepts null.
 */
data class CreateVehiculeRequest(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Registration") var registration:String = "",
    @SerializedName("Color") var color:String = "",
    @SerializedName("Model") var model:String = "",
    @SerializedName("Property") var property:String = "",
    @SerializedName("IdTutor") var idTutor:String? = ""
) {
}
