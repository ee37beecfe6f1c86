/*
 * Exposes ltoPauseLoad as a suspend call for the upload screen.
 */
package com.norvivel.schoolmanageralumntutor.ui.humanResources

suspend fun UploadPersonalDocumentsActivity.pauseAfterUpload() {
    ltoPauseLoad()
}
