package com.norvivel.schoolmanageralumntutor.services.response.eyra.delivery

/**
 * Defaults to empty strings, so an unset status has a blank _id and Name, not null.
 */
class DeliveryStatus {
    var _id: String = ""
    var Name: String = ""
}
