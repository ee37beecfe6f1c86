package com.norvivel.schoolmanageralumntutor.services.response.finance

class ItemMSI {
    /**
     * All three values default to zero until the response fills them in.
     */
    var Term : Int = 0
    var Rate : Float = 0.0f
    var MinimumAmount: Float = 0.0f
}
