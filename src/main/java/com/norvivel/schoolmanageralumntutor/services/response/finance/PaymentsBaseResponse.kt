package com.norvivel.schoolmanageralumntutor.services.response.finance

import com.norvivel.schoolmanageralumntutor.services.response.OpenBaseResponse

class PaymentsBaseResponse : OpenBaseResponse(){
    /**
     * Records is non-nullable and starts as an empty PaymentsResponse.
     */
    var Records : PaymentsResponse = PaymentsResponse()
}
