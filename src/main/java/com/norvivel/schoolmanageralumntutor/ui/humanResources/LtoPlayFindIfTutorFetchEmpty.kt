/*
 * Switches to the main thread and calls ltoPlayFind only if documentlist holds no entries.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadPersonalDocumentsActivity.ltoPlayFindIfTutorFetchEmpty() {
    withContext(Dispatchers.Main) { if (documentlist.isEmpty()) ltoPlayFind() }
}
