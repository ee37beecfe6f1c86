package com.norvivel.schoolmanageralumntutor.services.response.alumn

class LocationAlumnCheck {
    /**
     * Coordinates are strings, empty by default, so parse them before numeric use.
     */
    var Latitude: String = ""
    var Longitude: String = ""
    var DeliveryRangeCampus: Int = 0
    var DeliveryRangeHome: Int = 0
}
