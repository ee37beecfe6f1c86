package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

/**
 * Every field defaults to "", so an absent tutor reads as blank text.
 */
class DeliveryTutorResponse {
    var Name: String = ""
    var LastName: String = ""
    var MotherLastName: String = ""
    var Avatar: String = ""
    var Relationship: String = ""
    var IdRelation: String = ""
}
