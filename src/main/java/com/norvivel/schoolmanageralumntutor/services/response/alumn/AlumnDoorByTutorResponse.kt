package com.norvivel.schoolmanageralumntutor.services.response.alumn

class AlumnDoorByTutorResponse {
    var IdTutor:String = ""
    var Name:String = ""
    var LastName:String = ""
    var MotherLastName:String = ""
    /**
     * Both lists default to null rather than empty, so check them before iterating.
     */
    var Vehicle:List<VehicleDeliveryResponse>? = null
    var AlumnDoor:List<DeliveryAlumnResponse>? = null
}
