package com.norvivel.schoolmanageralumntutor.services.response.vehicle

/**
 * Name parts and the file URL default to empty strings, not null.
 */
class AlumnVehicleResponse {
    var Name = ""
    var LastName = ""
    var MotherLastName = ""
    var UrlFile = ""
}
