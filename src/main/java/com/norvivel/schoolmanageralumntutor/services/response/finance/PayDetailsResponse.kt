package com.norvivel.schoolmanageralumntutor.services.response.finance

class PayDetailsResponse {
    var IsCharge : Boolean = false
    var Date : String = ""
    var TypeDetail : String = ""
    /**
     * Both amounts and Date are Strings, so parse them before doing arithmetic.
     */
    var ConfiguredAmount : String = ""
    var AppliedAmount : String = ""
}
