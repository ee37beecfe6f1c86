package com.norvivel.schoolmanageralumntutor.services.response.finance

import java.util.ArrayList

class DetailsResponse {
    /**
     * A String here, unlike the Float amounts in the other responses.
     */
    var TotalAmount: String = ""
    var Details: DetailConceptResponse = DetailConceptResponse()
    var List: List<PayDetailsResponse> = ArrayList()
}
