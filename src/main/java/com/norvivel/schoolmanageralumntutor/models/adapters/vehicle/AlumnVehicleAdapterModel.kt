package com.norvivel.schoolmanageralumntutor.models.adapters.vehicle

/**
 * This is not a data class, so equality and hashing are by reference.
 */
class AlumnVehicleAdapterModel (
    var Name: String = "" ,
    var LastName: String = "" ,
    var MotherLastName: String = "" ,
    var UrlFile: String = ""
)
