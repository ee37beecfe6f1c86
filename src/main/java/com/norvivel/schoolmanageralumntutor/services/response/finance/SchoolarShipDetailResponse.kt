package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * All fields have defaults, so a new instance has an empty Name and zero Amount.
 */
class SchoolarShipDetailResponse() {
    var Name: String = ""
    var Amount: Float = 0f
    var IsPercentage: Boolean = false
}
