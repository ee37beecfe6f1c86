package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

class DeliveryAlunmResponse {
    var _id: String = ""
    var IdWdms: String = ""
    var IdAcademicSetting: String = ""
    var Name: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Avatar: String = ""
    var Degree: String = ""
    var Grade: String = ""
    var Group: String = ""
    var IsComplete: String = ""
    /**
     * Starts as an empty DeliveryResponse, so a new instance has no null here.
     */
    var Delivery: DeliveryResponse = DeliveryResponse()
}
