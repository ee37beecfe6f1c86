package com.norvivel.schoolmanageralumntutor.services.request.academic

/**
 * Only AlumnId and TutorId can be null; the other fields start as empty strings.
 */
data class UploadDocumentRequest(
    var AlumnId: String? = null,
    var TutorId: String? = null,
    var EmploymentDocumentId: String = "",
    var FileBase64Data: String = "",
    var MimeType: String = ""
)
