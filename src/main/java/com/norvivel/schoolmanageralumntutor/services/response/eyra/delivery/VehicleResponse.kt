package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

/**
 * Every field defaults to "", so an absent vehicle reads as blank text.
 */
class VehicleResponse {
    var Registre: String = ""
    var Property: String = ""
    var Model: String = ""
    var Color: String = ""
}
