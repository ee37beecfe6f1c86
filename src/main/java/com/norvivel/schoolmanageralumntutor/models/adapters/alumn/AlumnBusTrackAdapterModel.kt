package com.norvivel.schoolmanageralumntutor.models.adapters.alumn

/**
 * Open rather than data, so two instances with identical fields are not equal.
 */
open class AlumnBusTrackAdapterModel(
    var Id:String = "",
    var Name:String = "",
    var LastName:String = "",
    var LastMotherName:String = "",
    var status:String = "",
)
