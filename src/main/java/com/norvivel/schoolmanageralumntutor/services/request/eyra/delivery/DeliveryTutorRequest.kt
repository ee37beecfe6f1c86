package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

/**
 * Every field defaults to an empty string, so construction needs no arguments.
 */
data class DeliveryTutorRequest(
    var Name: String = "",
    var LastName: String = "",
    var MotherLastName: String = "",
    var Avatar: String = "",
    var Relationship: String = "",
    var IdRelation: String = "",
)
