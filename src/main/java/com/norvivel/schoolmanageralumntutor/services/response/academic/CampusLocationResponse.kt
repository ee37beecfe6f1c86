package com.norvivel.schoolmanageralumntutor.services.response.academic

class CampusLocationResponse {
    var IdCampus: String = ""
    /**
     * Coordinates are kept as strings, so they must be parsed before any numeric use.
     */
    var Latitude: String = ""
    var Longitude: String = ""
}
