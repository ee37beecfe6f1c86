/*
 * Immutable record of one document revision for a user, with its file location, MIME type, status
 * and required flag.
 */
package com.norvivel.schoolmanageralumntutor.models.adapters.document

data class DocumentModel(
    val userId: String,
    val documentId: String,
    val revisionId: String,
    val urlFile: String,
    val mime: String,
    val status: String,
    val documentName: String,
    val active: Boolean,
    val required: Boolean,
    val observation: String,
    val modificationDate: String = ""
)
