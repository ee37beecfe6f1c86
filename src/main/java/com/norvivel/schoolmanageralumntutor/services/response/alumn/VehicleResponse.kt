package com.norvivel.schoolmanageralumntutor.services.response.alumn

/**
 * Every field defaults to an empty string, so none reads as null.
 */
class VehicleResponse {
    var IdVehicle: String = ""
    var Registre: String = ""
    var Property: String = ""
    var Model: String = ""
    var Color: String = ""
}
