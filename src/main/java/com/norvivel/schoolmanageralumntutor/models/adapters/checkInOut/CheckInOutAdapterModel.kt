package com.norvivel.schoolmanageralumntutor.models.adapters.checkInOut

/**
 * Open so it can be subclassed; since every property has a default, it also has a no-argument
 * constructor.
 */
open class CheckInOutAdapterModel(
    var Id: String = "",
    var Alumn: String = "",
    var Institute: String = "",
    var Campus: String = "",
    var IsCheckIn: Boolean = false,
    var NoExist: Boolean = false,
    var Value: String = ""
)
