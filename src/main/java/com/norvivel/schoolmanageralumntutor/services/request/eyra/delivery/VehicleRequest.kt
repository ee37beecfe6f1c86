/*
 * Holds four text fields that Gson writes under the capitalized keys named in each SerializedName
 * annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.google.gson.annotations.SerializedName

data class VehicleRequest(
    @SerializedName("Registre") var registre: String = "",
    @SerializedName("Property") var property: String = "",
    @SerializedName("Model") var model: String = "",
    @SerializedName("Color") var color: String = "",
)
