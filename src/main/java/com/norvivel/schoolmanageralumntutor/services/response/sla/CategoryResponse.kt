/*
 * Category model built on AuditBaseCoreResponse, adding a name, a color string and its
 * classifications, whose list is empty rather than null when the key is absent.
 */
package com.norvivel.schoolmanageralumntutor.services.response.sla

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.services.response.baseCore.AuditBaseCoreResponse

class CategoryResponse : AuditBaseCoreResponse() {
    @SerializedName("IdCategory") var idCategory : String = ""
    @SerializedName("CategoryName") var categoryName : String = ""
    @SerializedName("CategoryColor") var categoryColor : String = ""

    @SerializedName("ListClassification") var listClassification : List<ClassificationResponse> = arrayListOf()
}
