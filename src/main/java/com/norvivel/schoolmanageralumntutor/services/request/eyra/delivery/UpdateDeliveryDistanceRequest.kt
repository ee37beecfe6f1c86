package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

/**
 * Id defaults to an empty string and Distance to 0.0.
 */
data class UpdateDeliveryDistanceRequest(
    var Id: String = "",
    var Distance: Double = 0.0,
)
