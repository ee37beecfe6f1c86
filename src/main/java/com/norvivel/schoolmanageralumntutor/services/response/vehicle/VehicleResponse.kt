package com.norvivel.schoolmanageralumntutor.services.response.vehicle

import com.norvivel.schoolmanageralumntutor.services.response.alumn.TutorResponse

class VehicleResponse {
    var IdVehicule = ""
    var Registration = ""
    var Model = ""
    var Color = ""
    var Property = ""
    var IdTutor = ""
    var Avatar = ""
    /**
     * Unlike the string fields, Alumns and Tutor may be null.
     */
    var Alumns: List<AlumnVehicleResponse>? = null
    var Tutor: TutorResponse? = null
    var IsMainTutor = false
}
