package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

class DeliveryResponse {
    var IdDoor: String = "" // Id de la puerta
    var IdCampus: String = ""
    var NameLocation: String = ""
    var CreationDate: String = ""
    var DeliveryStatus: DeliveryStatus = DeliveryStatus()

    var DeliveryRadius: Int = 0
    var IsVehicle = false
    /**
     * Default 0.0 is also a valid coordinate, so an unset position cannot be told apart from 0,0.
     */
    var Latitude: Double = 0.0
    var Longitude: Double = 0.0

    var Tutor: DeliveryTutorResponse = DeliveryTutorResponse()
    var Vehicle: VehicleResponse = VehicleResponse()
    var Distance: String = ""
}
