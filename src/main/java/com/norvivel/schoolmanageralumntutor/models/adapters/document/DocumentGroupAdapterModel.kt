/*
 * Holds one document group read from JSON by Gson: a titled, typed node that may list documents
 * and nested groups of its own type, so groups form a tree.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.document

import com.google.gson.annotations.SerializedName
import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter

/**
 * Every parameter has a default, so JSON keys that are absent keep the values shown here.
 */
data class DocumentGroupAdapterModel(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Title") var title: String = "",
    @SerializedName("ListDocument") var listDocument: List<DocumentAdapterModel>? = null,
    @SerializedName("ListGroup") var listGroup: List<DocumentGroupAdapterModel>? = null,
    var isSubGroup: Boolean = false,
    @SerializedName("ListConceptAdapter") var listConceptAdapter: ListItemConceptAdapter? = null,
    var isCollapse: Boolean = false,
    var data: DocumentAdapterModel = DocumentAdapterModel(),
    @SerializedName("Type") var type: String = ""
)
