package com.norvivel.schoolmanageralumntutor.services.response.finance

class PaymentAlumns {
    /**
     * Both fields are Strings and start empty.
     */
    var Type: String = ""
    var Uuid: String = ""
}
