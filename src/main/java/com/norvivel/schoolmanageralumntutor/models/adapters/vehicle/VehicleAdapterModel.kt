package com.norvivel.schoolmanageralumntutor.models.adapters.vehicle

/**
 * Alumn defaults to null rather than an empty list, so callers must null-check it.
 */
data class VehicleAdapterModel(
    var IdVehicule: String = "",
    var Registration: String = "",
    var Model: String = "",
    var Color: String = "",
    var Property: String = "",
    var Avatar: String = "",
    var IsMain: Boolean = false,
    var IsCheck: Boolean = false,
    var Alumn: MutableList<AlumnVehicleAdapterModel>? = null
)
