/*
 * Wraps a single institutional document id, written as IdInstitutionalDocument and empty by
 * default.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

data class CreateConfirmationsInstitutionalDocumentRequest(
    @SerializedName("IdInstitutionalDocument") var idInstitutionalDocument: String = ""
)
