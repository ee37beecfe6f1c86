/*
 * Holds a tutor's names plus vehicle and alumn door lists; unlike the strings, both lists start as
 * null, so callers must check before iterating.
 */
package com.norvivel.schoolmanageralumntutor.services.response.alumn

import com.google.gson.annotations.SerializedName

class AlumnDoorByTutorResponse {
    @SerializedName("IdTutor") var idTutor:String = ""
    @SerializedName("Name") var name:String = ""
    @SerializedName("LastName") var lastName:String = ""
    @SerializedName("MotherLastName") var motherLastName:String = ""
    @SerializedName("Vehicle") var vehicle:List<VehicleDeliveryResponse>? = null
    @SerializedName("AlumnDoor") var alumnDoor:List<DeliveryAlumnResponse>? = null
}
