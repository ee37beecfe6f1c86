package com.norvivel.schoolmanageralumntutor.services.response.humanResource

/**
 * Only ModificationDate has a default (empty), so callers may omit it; EmploymentDocumentId,
 * DocumentName and Observation can never be null.
 */
data class TutorAlumnDocumentsResponse(
    val EmployeeId: String?,
    val TutorId: String?,
    val AlumnId: String?,
    val EmploymentDocumentId: String,
    val IdDocumentRevision: String?,
    val UrlFile: String?,
    val Mime: String?,
    val Status: String?,
    val DocumentName: String,
    val Active: Boolean,
    val Required: Boolean,
    val CustomizedEmploymentDocuments: Boolean,
    val Observation: String,
    val ModificationDate: String = "",
)
