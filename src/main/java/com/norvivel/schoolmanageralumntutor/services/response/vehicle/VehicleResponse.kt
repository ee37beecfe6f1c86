/*
 * Gson maps a vehicle record: its string fields, the linked students, an optional tutor and a
 * main-tutor flag. Missing keys keep the initial values of empty strings, null or false.
 */
package com.norvivel.schoolmanageralumntutor.services.response.vehicle

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse

class VehicleResponse {
    @SerializedName("IdVehicule") var idVehicule = ""
    @SerializedName("Registration") var registration = ""
    @SerializedName("Model") var model = ""
    @SerializedName("Color") var color = ""
    @SerializedName("Property") var property = ""
    @SerializedName("IdTutor") var idTutor = ""
    @SerializedName("Avatar") var avatar = ""
    /**
     * Stays null when the JSON has no Alumns key, so callers must null-check before iterating.
     */
    @SerializedName("Alumns") var alumns: List<AlumnVehicleResponse>? = null
    @SerializedName("Tutor") var tutor: TutorResponse? = null
    @SerializedName("IsMainTutor") var isMainTutor = false
}
