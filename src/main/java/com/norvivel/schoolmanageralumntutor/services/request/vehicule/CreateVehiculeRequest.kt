package com.norvivel.schoolmanageralumntutor.services.request.vehicule

/**
 * Only IdTutor is nullable, though it defaults to an empty string.
 */
data class CreateVehiculeRequest(
    var Id: String = "",
    var Registration:String = "",
    var Color:String = "",
    var Model:String = "",
    var Property:String = "",
    var IdTutor:String? = ""
) {
}
