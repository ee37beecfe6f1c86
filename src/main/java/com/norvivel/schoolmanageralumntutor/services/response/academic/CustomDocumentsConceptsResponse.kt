package com.norvivel.schoolmanageralumntutor.services.response.academic

/**
 * The defaulted property gives this class a no-argument constructor too.
 */
data class CustomDocumentsConceptsResponse(
    var IdConcept: String = ""
)
