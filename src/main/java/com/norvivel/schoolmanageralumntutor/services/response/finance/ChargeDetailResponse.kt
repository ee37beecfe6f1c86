package com.norvivel.schoolmanageralumntutor.services.response.finance

/**
 * A fresh instance holds an empty name, false and 0.
 */
class ChargeDetailResponse {
    var Name: String=""
    var IsPercentage: Boolean=false
    var Amount:  Float=0f
}
