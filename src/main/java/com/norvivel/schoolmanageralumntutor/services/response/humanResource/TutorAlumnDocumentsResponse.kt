/*
 * Holds one document record tied to an employee, tutor or alumn as Gson reads it from JSON, with
 * each property bound to the capitalised key in its SerializedName annotation.
 */
package com.norvivel.schoolmanageralumntutor.services.response.humanResource

import com.google.gson.annotations.SerializedName

/**
 * The owner ids and file fields are nullable, so a record may carry any mix of them;
 * modificationDate alone has a constructor default, an empty string.
 */
data class TutorAlumnDocumentsResponse(
    @SerializedName("EmployeeId") val employeeId: String?,
    @SerializedName("TutorId") val tutorId: String?,
    @SerializedName("AlumnId") val alumnId: String?,
    @SerializedName("EmploymentDocumentId") val employmentDocumentId: String,
    @SerializedName("IdDocumentRevision") val idDocumentRevision: String?,
    @SerializedName("UrlFile") val urlFile: String?,
    @SerializedName("Mime") val mime: String?,
    @SerializedName("Status") val status: String?,
    @SerializedName("DocumentName") val documentName: String,
    @SerializedName("Active") val active: Boolean,
    @SerializedName("Required") val required: Boolean,
    @SerializedName("CustomizedEmploymentDocuments") val customizedEmploymentDocuments: Boolean,
    @SerializedName("Observation") val observation: String,
    @SerializedName("ModificationDate") val modificationDate: String = "",
)
