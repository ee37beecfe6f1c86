package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

/**
 * All fields have defaults, so an empty request can be built, then filled; Distance and
 * coordinates stay strings.
 */
data class CreateDeliveryRequest(
    var Tutor: DeliveryTutorRequest = DeliveryTutorRequest(),
    var Vehicle: VehicleRequest = VehicleRequest(),
    var Alumns: MutableList<DeliveryAlumnRequest> = mutableListOf(),
    var Distance: String = "",
    var DeliveryRadius: Int = 0,
    var IsVehicle: Boolean = false,
    var IdDoor: String = "",
    var IdCampus: String = "",
    var NameLocation: String = "",
    var Longitude: String = "",
    var Latitude: String = "",
    var CreationDate: String = ""
)
