/*
 * Gson model holding one concept id, listed under a custom document's ListConcept.
 */
package com.norvivel.schoolmanageralumntutor.services.response.academic

import com.google.gson.annotations.SerializedName

data class CustomDocumentsConceptsResponse(
    @SerializedName("IdConcept") var idConcept: String = ""
)
