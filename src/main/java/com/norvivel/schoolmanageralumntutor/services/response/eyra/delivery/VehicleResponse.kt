/*
 * Describes a delivery's vehicle, mapped by Gson from the Registre, Property, Model and Color
 * keys; absent keys leave empty strings.
 */
package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

import com.google.gson.annotations.SerializedName

class VehicleResponse {
    @SerializedName("Registre") var registre: String = ""
    @SerializedName("Property") var property: String = ""
    @SerializedName("Model") var model: String = ""
    @SerializedName("Color") var color: String = ""
}
