package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.norvivel.schoolmanageralumntutor.services.response.alumn.AlumnHistoryResponse

/**
 * Each instance gets its own empty mutable lists, never a shared one.
 */
data class CustomDocumentsMobileResponse(
    var IdAlumn: String = "",
    var Documents: MutableList<CustomDocumentsResponse> = ArrayList(),
    var ListAlumnhistory: MutableList<AlumnHistoryResponse> = ArrayList()
)
