/*
 * Tests for the PDF viewer's download action and for the custom document page. PdfRendererActivity
 * is opened with URLFILE and, in one case, SMPAYMENTTRANSACTION. Robolectric's DownloadManager
 * shadow records what the download tap enqueues, including the destination name built from that
 * id. Without the id, nothing is enqueued and a toast explains why. The document page test checks
 * the URL WebCustomDocumentsActivity loads from its extras. It then calls PdfDownloadBridge
 * directly and reads the MediaStore insert and delete it causes.
 */
package com.norvivel.schoolmanageralumntutor.web

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.webkit.WebView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.ui.web.PdfDownloadBridge
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import com.norvivel.schoolmanageralumntutor.ui.web.WebCustomDocumentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Viewing a PDF and downloading it, and a custom document's page (the front's document saved as a PDF). */
@RunWith(RobolectricTestRunner::class)
class DocumentPagesTest {
    private val app = TestSupport.app

    /** As ConfirmationInstitutionalDocumentActivity opens a document: its URL and its id. */
    private fun pdf(vararg extras: Pair<String, String>) = Robolectric.buildActivity(PdfRendererActivity::class.java,
        Intent(app, PdfRendererActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    @Test
    fun downloadEnqueuesTheShownPdf() {
        TestSupport.signIn("tutor")
        val url = TestSupport.backend.baseUrl() + "/files/reglamento.pdf"
        val screen = pdf("URLFILE" to url, "SMPAYMENTTRANSACTION" to "1")
        TestSupport.tap(screen.findViewById(R.id.appBarItemDownload))
        // The shadow only records enqueued requests, so requestCount and getRequest show what the
        // tap asked for without any download taking place.
        val dm = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, dm.requestCount)
        val request = shadowOf(dm.getRequest(0))
        assertEquals(url, request.uri.toString())
        // The destination file name ends with the SMPAYMENTTRANSACTION value, "1" here, followed
        // by the .pdf extension.
        assertTrue(request.destination.toString().endsWith("_1.pdf"))
        assertEquals(app.getString(R.string.downloading), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutItsIdThePdfIsNotDownloaded() {
        TestSupport.signIn("tutor")
        val screen = pdf("URLFILE" to TestSupport.backend.baseUrl() + "/files/reglamento.pdf")
        TestSupport.tap(screen.findViewById(R.id.appBarItemDownload))
        // With SMPAYMENTTRANSACTION absent, the tap must enqueue nothing.
        assertEquals(0, shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount)
        assertEquals("No se puede descargar. URL no disponible.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun documentPageLoadsTheFrontAndSavesThePdf() {
        TestSupport.signIn("tutor")
        // As AcademicDocumentsActivity opens a leaf of the tree.
        val intent = Intent(app, WebCustomDocumentsActivity::class.java).putExtra("SMALUMNID", "1")
            .putExtra("SMIDACADEMICSETTING", "1").putExtra("SMIDCUSTOMDOCUMENT", "1").putExtra("DOWNLOAD_ONLY", true)
        val page = Robolectric.buildActivity(WebCustomDocumentsActivity::class.java, intent).setup().get()
        // The three ids from the extras appear as query parameters after the fragment, in the
        // order alumn, academic setting, custom document.
        assertEquals(TestSupport.backend.baseUrl() + "/front#/viewdocument/DEMO#?idAlumn=1&idAcademicSetting=1&idCustomDocument=1",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // The page's script opens the PDF through the "AndroidPdf" bridge: a pending entry in Downloads under the
        // document's name. (Rebuilding the pages needs PdfDocument's native part, which this host lacks.)
        val bridge = PdfDownloadBridge(page)
        bridge.startDocument("Constancia de estudios", 1)
        // single() fails if the bridge made no insert or more than one.
        val saved = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, saved.uri)
        assertEquals("Constancia de estudios.pdf", saved.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        // IS_PENDING set to 1 keeps the new Downloads entry hidden from other apps until it is
        // cleared.
        assertEquals(1, saved.contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
        // A cancelled download leaves nothing behind.
        bridge.cancelDocument()
        // Cancelling deletes the pending entry, which shows up as one recorded delete.
        assertEquals(1, shadowOf(app.contentResolver).deleteStatements.size)
    }
}
