package com.norvivel.schoolmanageralumntutor.services.response.finance

class DetailConceptReferenceResponse {
    var TotalAmount: Float=0.0f
    var Type:  String = ""
    var Uuid:  String = ""
    var IdConcept:  String = ""
    var Description:  String = ""
    /**
     * Dates are kept as plain strings; no format is checked here.
     */
    var StartDate:  String = ""
    var EndDate:  String = ""
    var Reference:  String = ""
}
