package com.norvivel.schoolmanageralumntutor.services.response.serviceCore

class taxRegimeResponse {

    var IdTaxRegime : String = ""
    var Description : String = ""
    var Key : String = ""
    /**
     * These applicability flags are strings, not booleans, so compare them as text.
     */
    var AppliesMoralPerson : String = ""
    var AppliesPhysicalPerson : String = ""
}
