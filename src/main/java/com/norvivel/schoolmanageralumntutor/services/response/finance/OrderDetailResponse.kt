package com.norvivel.schoolmanageralumntutor.services.response.finance

class OrderDetailResponse {
    /**
     * Order is an Int that defaults to 0.
     */
    var Order: Int = 0
    var IdConcept : String = ""
}
