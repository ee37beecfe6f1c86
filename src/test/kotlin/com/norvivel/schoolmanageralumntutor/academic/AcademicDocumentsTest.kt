/*
 * Tests AcademicDocumentsActivity's document tree and the read-confirmation screen under
 * Robolectric. The tree tests sign in as the tutor and expand the campus, level and cycle rows in
 * turn, then tap a document. One tap opens WebCustomDocumentsActivity with its ids as string
 * extras, and the other is refused with an alert and starts no screen. The confirmation test
 * counts confirmations through AcademicService before and after and feeds the screen its documents
 * as JSON in SMJSONEXTRA. The rise in that count shows that the accept button reached the backend.
 */
package com.norvivel.schoolmanageralumntutor.academic

import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.TestSupport.expand
import com.norvivel.schoolmanageralumntutor.TestSupport.tapText
import com.norvivel.schoolmanageralumntutor.models.adapters.document.DocumentAdapterModel
import com.norvivel.schoolmanageralumntutor.services.request.academic.FindConfirmationInstitutionalDocument
import com.norvivel.schoolmanageralumntutor.services.response.BaseResponse
import com.norvivel.schoolmanageralumntutor.services.serviceSM.academic.AcademicService
import com.norvivel.schoolmanageralumntutor.TestSupport.shown
import com.norvivel.schoolmanageralumntutor.ui.academic.AcademicDocumentsActivity
import com.norvivel.schoolmanageralumntutor.ui.academic.ConfirmationInstitutionalDocumentActivity
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import com.norvivel.schoolmanageralumntutor.ui.web.WebCustomDocumentsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** A child's custom documents as a tree (opened from Home with no extras) and confirming their reading. */
@RunWith(RobolectricTestRunner::class)
class AcademicDocumentsTest {
    @Test
    fun tutorOpensAChildsDocumentFromTheTree() {
        TestSupport.signIn("tutor")
        // Clears leftover Dexter screens and state before the activity's start might wait on them.
        TestSupport.permissionsSettled()
        val screen = Robolectric.buildActivity(AcademicDocumentsActivity::class.java).setup().get()
        val tree = screen.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Campus Centro" in shown(tree) }
        expand(tree, "Campus Centro")
        expand(tree, "Primaria")
        // expand matches the exact shown text, so the cycle label must match exactly as the row
        // shows it, slashes and spaces included.
        expand(tree, "Ciclo 2026-2027 / 2026-2027 / Sexto")
        tapText(tree, "Constancia de estudios")
        val page = TestSupport.nextStarted()
        assertEquals(WebCustomDocumentsActivity::class.java.name, page.component!!.className)
        // The ids travel as string extras, hence the comparison with "1" rather than a number.
        assertEquals("1", page.getStringExtra("SMALUMNID"))
        assertEquals("1", page.getStringExtra("SMIDACADEMICSETTING"))
        assertEquals("1", page.getStringExtra("SMIDCUSTOMDOCUMENT"))
        // getBooleanExtra falls back to false, so this fails if the screen leaves the flag out.
        assertTrue(page.getBooleanExtra("DOWNLOAD_ONLY", false))
    }

    @Test
    fun aDocumentWithAnUnpaidConceptIsLocked() {
        TestSupport.signIn("tutor")
        TestSupport.permissionsSettled()
        val screen = Robolectric.buildActivity(AcademicDocumentsActivity::class.java).setup().get()
        val tree = screen.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Campus Centro" in shown(tree) }
        expand(tree, "Campus Centro")
        expand(tree, "Primaria")
        expand(tree, "Ciclo 2026-2027 / 2026-2027 / Sexto")
        tapText(tree, "Certificado de estudios")
        // A locked document shows the msjDocumentsCustomer alert; its text is read from the
        // dialog's message view.
        assertEquals(screen.getString(R.string.msjDocumentsCustomer), (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // takeUnless with permissionScreen drops a queued Dexter screen, so null here means no
        // document screen was started.
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).nextStartedActivity?.takeUnless { TestSupport.permissionScreen(it) })
    }

    private fun confirmations(user: String): Int {
        // TestSupport.call runs the request off the main thread while the main looper keeps
        // turning, so the service can post its result.
        val reply = TestSupport.call { AcademicService(TestSupport.app).findConfirmationInstitutionalDocument(
            FindConfirmationInstitutionalDocument(idInstitutionalDocument = "1", idUser = user)) }
        // The number of records in the parsed reply is taken as the count of confirmations for
        // this user and document 1.
        return Gson().fromJson(reply.result, BaseResponse::class.java).records.size
    }

    @Test
    fun alumnConfirmsReadingAfterCheckingEveryDocument() {
        // Ana has not confirmed the regulation yet: Home opens this screen with the documents as JSON.
        TestSupport.signIn("alumn")
        // The user id that the login stored in preferences is the one the screen confirms for.
        val user = TestSupport.prefs.getPreference("SMUSERACCESSID")
        // The count is taken first, so the final check is relative to whatever the backend already
        // holds.
        val before = confirmations(user)
        val url = TestSupport.backend.baseUrl() + "/files/reglamento.pdf"
        // A single PDF document whose id, name, URL and type the screen and the viewer are checked
        // against below.
        val docs = listOf(DocumentAdapterModel(idInstitutionalDocument = "1", name = "Reglamento escolar", urlFile = url, mime = "application/pdf"))
        val intent = Intent(TestSupport.app, ConfirmationInstitutionalDocumentActivity::class.java).putExtra("SMJSONEXTRA", Gson().toJson(docs))
        val screen = Robolectric.buildActivity(ConfirmationInstitutionalDocumentActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        // Accepting before checking the document is refused with the screen's own message.
        TestSupport.tap(screen.findViewById(R.id.btnAceptDocument))
        assertEquals(screen.getString(R.string.acceptAllDocuments), (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The document opens in the PDF viewer.
        tapText(list, "Reglamento escolar")
        val viewer = TestSupport.nextStarted()
        assertEquals(PdfRendererActivity::class.java.name, viewer.component!!.className)
        // The viewer receives the same file URL the document was built with.
        assertEquals(url, viewer.getStringExtra("URLFILE"))
        // SMPAYMENTTRANSACTION carries "1", the same value as the document's id.
        assertEquals("1", viewer.getStringExtra("SMPAYMENTTRANSACTION"))
        // The list holds one document, so the first child is its row; checking its box is what
        // lets the accept go through.
        TestSupport.tap(list.getChildAt(0).findViewById<CheckBox>(R.id.checkDocument))
        // Runs any permission screen queued since the viewer was opened, before the accept tap.
        TestSupport.permissionsSettled()
        TestSupport.tap(screen.findViewById(R.id.btnAceptDocument))
        // The screen finishes only after accepting; waiting for that lets the confirmation be
        // stored before it is counted.
        idleUntil { screen.isFinishing }
        // Exactly one new confirmation is expected, not one per tap.
        assertEquals(before + 1, confirmations(user))
    }
}
