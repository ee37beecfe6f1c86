package com.norvivel.schoolmanageralumntutor.services.request.eyra.delivery

/**
 * Id defaults to empty; assign it after construction.
 */
data class DeleteDeliveryRequest(
    var Id: String = ""
)
