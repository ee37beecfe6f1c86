/*
 * Carries one document upload: Base64 file content with its MIME type, tied to an employment
 * document id.
 */
package com.norvivel.schoolmanageralumntutor.services.request.academic

import com.google.gson.annotations.SerializedName

/**
 * Both owner ids start as null, while the other fields start empty.
 */
data class UploadDocumentRequest(
    @SerializedName("AlumnId") var alumnId: String? = null,
    @SerializedName("TutorId") var tutorId: String? = null,
    @SerializedName("EmploymentDocumentId") var employmentDocumentId: String = "",
    @SerializedName("FileBase64Data") var fileBase64Data: String = "",
    @SerializedName("MimeType") var mimeType: String = ""
)
