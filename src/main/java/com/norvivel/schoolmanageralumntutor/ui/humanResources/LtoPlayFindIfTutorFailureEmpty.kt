/*
 * Calls ltoPlayFind on the main thread only when documentlist is empty; otherwise does nothing.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadPersonalDocumentsActivity.ltoPlayFindIfTutorFailureEmpty() {
    withContext(Dispatchers.Main) { if (documentlist.isEmpty()) ltoPlayFind()  }
}
