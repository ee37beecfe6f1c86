/*
 * Hands documentlist to the adapter's submitList, switching to the main thread for the call.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadPersonalDocumentsActivity.submitTutorDocuments() {
    withContext(Dispatchers.Main) { adapter.submitList(documentlist) }
}
