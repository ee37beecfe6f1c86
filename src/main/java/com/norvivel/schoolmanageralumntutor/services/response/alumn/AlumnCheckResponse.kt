package com.norvivel.schoolmanageralumntutor.services.response.alumn

class AlumnCheckResponse {
    var IdAlumn:String = ""
    var IdCampus:String = ""
    var LastCheck:String = ""
    var LastDateCheck:String = ""
    /**
     * Defaults to an empty campus object rather than null.
     */
    var Campus:AlumnCampusCheckResponse = AlumnCampusCheckResponse()
}
