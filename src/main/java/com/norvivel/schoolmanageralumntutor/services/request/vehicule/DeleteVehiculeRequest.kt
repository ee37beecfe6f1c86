package com.norvivel.schoolmanageralumntutor.services.request.vehicule

/**
 * Id defaults to empty, so an unset request carries a blank Id.
 */
data class DeleteVehiculeRequest(
    var Id:String = ""
) {
}
