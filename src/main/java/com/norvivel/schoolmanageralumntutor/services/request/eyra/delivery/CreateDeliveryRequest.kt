/*
 * Holds the JSON body for creating a delivery, which Gson writes under the capitalized key in each
 * SerializedName; it nests a tutor, a vehicle and a list of DeliveryAlumnRequest entries.
 */
package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an empty instance can be built first and then filled in through
 * the var fields; distance, coordinates and creation date are kept as strings.
 */
data class CreateDeliveryRequest(
    @SerializedName("Tutor") var tutor: DeliveryTutorRequest = DeliveryTutorRequest(),
    @SerializedName("Vehicle") var vehicle: VehicleRequest = VehicleRequest(),
    @SerializedName("Alumns") var alumns: MutableList<DeliveryAlumnRequest> = mutableListOf(),
    @SerializedName("Distance") var distance: String = "",
    @SerializedName("DeliveryRadius") var deliveryRadius: Int = 0,
    @SerializedName("IsVehicle") var isVehicle: Boolean = false,
    @SerializedName("IdDoor") var idDoor: String = "",
    @SerializedName("IdCampus") var idCampus: String = "",
    @SerializedName("NameLocation") var nameLocation: String = "",
    @SerializedName("Longitude") var longitude: String = "",
    @SerializedName("Latitude") var latitude: String = "",
    @SerializedName("CreationDate") var creationDate: String = ""
)
