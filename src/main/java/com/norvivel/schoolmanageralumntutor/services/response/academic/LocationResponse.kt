package com.norvivel.schoolmanageralumntutor.services.response.academic

class LocationResponse {
    var IdLocation:String = ""
    var DescriptionAddress:String = ""
    /**
     * Coordinates are kept as text and need converting before any numeric use.
     */
    var Latitude:String = ""
    var Longitude:String = ""
    var Reference:String = ""
}
