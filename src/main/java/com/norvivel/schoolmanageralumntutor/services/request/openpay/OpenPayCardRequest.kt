package com.norvivel.schoolmanageralumntutor.services.request.openpay

/**
 * All defaults allow an empty request: zero Amount, zero MSI, Use3d off, and blank card fields.
 */
data class OpenPayCardRequest(
    var HolderName:String = "",
    var CardNumber:String = "",
    var CVV2:String = "",
    var ExpirationMonth: String = "",
    var ExpirationYear: String = "",
    var Amount:Float = 0f,
    var Description:String = "",
    var Use3d:Boolean = false,
    var MSI:Int = 0,
    var TotalComission:Float = 0f,
    var CodeClient:String = ""
)
