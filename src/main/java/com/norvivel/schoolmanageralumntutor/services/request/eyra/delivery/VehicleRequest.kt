package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

/**
 * All four fields default to empty strings, so construction needs no arguments.
 */
data class VehicleRequest(
    var Registre: String = "",
    var Property: String = "",
    var Model: String = "",
    var Color: String = "",
)
