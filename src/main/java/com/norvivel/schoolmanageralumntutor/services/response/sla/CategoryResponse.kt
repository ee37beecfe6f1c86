package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class CategoryResponse : AuditBaseCoreResponse() {
    var IdCategory : String = ""
    var CategoryName : String = ""
    var CategoryColor : String = ""

    /**
     * Defaults to an empty list, so iterating needs no null check.
     */
    var ListClassification : List<ClassificationResponse> = arrayListOf()
}
