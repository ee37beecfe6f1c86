package com.norvivel.schoolmanageralumntutor.models.adapters.document

import com.norvivel.schoolmanageralumntutor.components.recycleradapter.paymentConcept.ListItemConceptAdapter

/**
 * Groups can nest through ListGroup. Both lists default to null rather than empty, so readers must
 * check for null before iterating.
 */
data class DocumentGroupAdapterModel(
    var Id: String = "",
    var Title: String = "",
    var ListDocument: List<DocumentAdapterModel>? = null,
    var ListGroup: List<DocumentGroupAdapterModel>? = null,
    var isSubGroup: Boolean = false,
    var ListConceptAdapter: ListItemConceptAdapter? = null,
    var isCollapse: Boolean = false,
    var data: DocumentAdapterModel = DocumentAdapterModel(),
    var Type: String = ""
)
