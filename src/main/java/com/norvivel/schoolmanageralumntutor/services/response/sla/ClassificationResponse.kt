/*
 * Classification under a category, built on AuditBaseCoreResponse; it points to its category and
 * SLA policy by id, and the nested SlaPolicy object is filled only when the reply embeds it.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class ClassificationResponse : AuditBaseCoreResponse() {
    @SerializedName("IdClassification") var idClassification : String = ""
    @SerializedName("ClassificationName") var classificationName : String = ""
    @SerializedName("SlaPolicyId") var slaPolicyId : String = ""
    @SerializedName("CategoryId") var categoryId : String = ""

    @SerializedName("SlaPolicy") var slaPolicy : SlaPolicyResponse? = null
}
