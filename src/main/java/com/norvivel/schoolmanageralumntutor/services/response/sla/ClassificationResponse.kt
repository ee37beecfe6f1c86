package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class ClassificationResponse : AuditBaseCoreResponse() {
    var IdClassification : String = ""
    var ClassificationName : String = ""
    var SlaPolicyId : String = ""
    var CategoryId : String = ""

    /**
     * Nullable, so SlaPolicyId can be set while the policy object is absent.
     */
    var SlaPolicy : SlaPolicyResponse? = null
}
