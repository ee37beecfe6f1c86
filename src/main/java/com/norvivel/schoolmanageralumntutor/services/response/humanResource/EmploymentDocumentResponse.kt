package com.norvivel.schoolmanageralumntutor.services.response.humanResource

class EmploymentDocumentResponse {
    var IdEmploymentDocument = ""

    var Name = ""

    /**
     * Starts as false but may still be set to null, so check both.
     */
    var Active : Boolean? = false
}
