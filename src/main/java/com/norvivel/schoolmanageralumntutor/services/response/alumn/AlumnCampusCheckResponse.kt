package com.norvivel.schoolmanageralumntutor.services.response.alumn

class AlumnCampusCheckResponse {
    var CampusName:String = ""
    /**
     * Starts as an empty mutable list, so entries can be appended.
     */
    var Location:MutableList<LocationAlumnCheck> = listOf<LocationAlumnCheck>().toMutableList()

}
