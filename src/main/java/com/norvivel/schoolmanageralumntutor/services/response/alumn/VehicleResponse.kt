/*
 * Holds one vehicle entry that Gson fills from JSON using the IdVehicle and Registre keys; absent
 * keys keep empty strings.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class VehicleResponse {
    @SerializedName("IdVehicle") var idVehicle: String = ""
    @SerializedName("Registre") var registre: String = ""
    @SerializedName("Property") var property: String = ""
    @SerializedName("Model") var model: String = ""
    @SerializedName("Color") var color: String = ""
}
