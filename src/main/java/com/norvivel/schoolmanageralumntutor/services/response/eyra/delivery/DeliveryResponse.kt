/*
 * Describes one delivery from JSON: location names, status, a geographic point with a radius,
 * distance, and the tutor and vehicle involved. Nested objects default to empty instances, so a
 * missing key gives blank values rather than null.
 */
package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

import com.google.gson.annotations.SerializedName

class DeliveryResponse {
    @SerializedName("IdDoor") var idDoor: String = "" // Id de la puerta
    @SerializedName("IdCampus") var idCampus: String = ""
    @SerializedName("NameLocation") var nameLocation: String = ""
    @SerializedName("CreationDate") var creationDate: String = ""
    @SerializedName("DeliveryStatus") var deliveryStatus: DeliveryStatus = DeliveryStatus()

    /**
     * An Int that stays 0 when the key is absent.
     */
    @SerializedName("DeliveryRadius") var deliveryRadius: Int = 0
    @SerializedName("IsVehicle") var isVehicle = false
    /**
     * Latitude and longitude default to 0.0, so an absent position cannot be told apart from the
     * point 0,0.
     */
    @SerializedName("Latitude") var latitude: Double = 0.0
    @SerializedName("Longitude") var longitude: Double = 0.0

    @SerializedName("Tutor") var tutor: DeliveryTutorResponse = DeliveryTutorResponse()
    @SerializedName("Vehicle") var vehicle: VehicleResponse = VehicleResponse()
    /**
     * Received as text rather than a number.
     */
    @SerializedName("Distance") var distance: String = ""
}
