package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Every field defaults to an empty string, so none reads as null.
 */
class VehicleDeliveryResponse {
    var IdVehicule: String=""
    var Registration: String=""
    var Property: String=""
    var Model: String=""
    var Color: String=""
}
