/*
 * Drives PaymentReferenceActivity for a signed-in tutor and checks where its taps lead. A SPEI
 * reference opens PaymentReferenceDetailActivity, whose copy icon fills the clipboard and whose
 * download button queues one DownloadManager request. A store reference opens PdfRendererActivity
 * with the file's URL, and the transactions card opens PaymentTransactionActivity. Started
 * activities are not run by Robolectric, so each step takes the Intent from nextStartedActivity
 * and builds the next activity from it. A separate test swaps in TestSupport.errorPage to check
 * the generic error message.
 */
package com.norvivel.schoolmanageralumntutor.paymentReference

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.ui.paymentReference.PaymentReferenceActivity
import com.norvivel.schoolmanageralumntutor.ui.paymentReference.PaymentReferenceDetailActivity
import com.norvivel.schoolmanageralumntutor.ui.paymentTransaction.PaymentTransactionActivity
import com.norvivel.schoolmanageralumntutor.ui.web.PdfRendererActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Payment references (SPEI, store) and card transactions, from the drawer's "payment references". */
@RunWith(RobolectricTestRunner::class)
class PaymentReferenceTest {
    /**
     * Every test here runs as the tutor.
     */
    @Before fun signIn() { TestSupport.signIn("tutor") }

    /**
     * Waits until the adapter holds at least count items, then idles the main looper so the
     * RecyclerView binds them. A row that is not yet bound has no holder, and the !! would then
     * throw.
     */
    private fun rows(rv: RecyclerView, count: Int): List<View> {
        TestSupport.idleUntil { (rv.adapter?.itemCount ?: 0) >= count }
        shadowOf(Looper.getMainLooper()).idle()
        return (0 until count).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun referencesOpenCopyAndDownload() {
        val screen = Robolectric.buildActivity(PaymentReferenceActivity::class.java).setup().get()
        // A tutor sees the references grouped per child; a group opens on a tap
        val groups = rows(screen.findViewById(R.id.rvList), 2)
        TestSupport.tap(groups[0].findViewById(R.id.lblTitleGroup))
        shadowOf(Looper.getMainLooper()).idle()
        // The first group's expanded row holds its own nested rvChild list, and the first row of
        // that list is the SPEI reference.
        val spei = rows(screen.findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.rvChild), 1)[0]
        assertEquals("$2500.0", text(spei, R.id.lblSubtitle))
        TestSupport.tap(spei.findViewById(R.id.lblTitle))
        // nextStartedActivity hands back the Intent the tap started; the detail activity does not
        // exist until it is built below.
        val toDetail = shadowOf(screen).nextStartedActivity
        assertEquals(PaymentReferenceDetailActivity::class.java.name, toDetail.component!!.className)

        // The SPEI detail: copy the agreement, download the slip
        val detail = Robolectric.buildActivity(PaymentReferenceDetailActivity::class.java, toDetail).setup().get()
        // The detail must show the amount in the same form as the list row.
        assertEquals("$2500.0", detail.findViewById<TextView>(R.id.lblAmount).text.toString())
        // The copy icon sits inside the included inludeCIIE layout, so it is looked up through
        // that view.
        TestSupport.tap(detail.findViewById<View>(R.id.inludeCIIE).findViewById(R.id.imgEvent))
        val clip = (detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("0012345", clip.getItemAt(0).text.toString())
        TestSupport.tap(detail.findViewById(R.id.btnDownload))
        val dm = shadowOf(detail.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Exactly one request is queued, and its URI ends with the reference's own PDF path.
        assertEquals(1, dm.requestCount)
        assertTrue(shadowOf(dm.getRequest(0)).uri.toString().endsWith("/files/reference-501.pdf"))

        // The store reference opens as a PDF
        TestSupport.tap(groups[1].findViewById(R.id.lblTitleGroup))
        // Idles so the second group expands before its child list is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The second group is at adapter position 1; its only child row is the store reference.
        val store = rows(screen.findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rvChild), 1)[0]
        TestSupport.tap(store.findViewById(R.id.lblTitle))
        val toPdf = shadowOf(screen).nextStartedActivity
        assertEquals(PdfRendererActivity::class.java.name, toPdf.component!!.className)
        // The file URL reaches the PDF screen through the URLFILE extra.
        assertTrue(toPdf.getStringExtra("URLFILE")!!.endsWith("/files/reference-502.pdf"))
    }

    @Test
    fun referencesShowTheErrorWhenTheyCannotBeLoaded() {
        // Keeps whatever errorPage returns so it can be stopped once the screen has reported the
        // failure.
        val page = TestSupport.errorPage()
        val screen = Robolectric.buildActivity(PaymentReferenceActivity::class.java).setup().get()
        // Passes only when the last message shown is R.string.error.
        TestSupport.idleUntil { TestSupport.lastMessage() == screen.getString(R.string.error) }
        page.stop(0)
    }

    @Test
    fun cardTransactionsListTheUsersCharges() {
        val screen = Robolectric.buildActivity(PaymentReferenceActivity::class.java).setup().get()
        // tapText taps the view inside cvTransactions that shows the transactions label.
        TestSupport.tapText(screen.findViewById(R.id.cvTransactions), screen.getString(R.string.label_cvTransactions))
        val toTransactions = shadowOf(screen).nextStartedActivity
        assertEquals(PaymentTransactionActivity::class.java.name, toTransactions.component!!.className)

        val transactions = Robolectric.buildActivity(PaymentTransactionActivity::class.java, toTransactions).setup().get()
        // Waits for two rows before reading them.
        val shown = rows(transactions.findViewById(R.id.rvList), 2)
        // Newest first: a completed debit-card charge, then a declined credit-card one with its error
        assertEquals("Tarjeta de débito-01/12/2026", text(shown[0], R.id.lblTitle))
        // The subtitle carries the "ID:" line, a newline, then the amount.
        assertEquals("ID:trcard601\n$2500.0", text(shown[0], R.id.lblSubtitle))
        assertEquals("Tarjeta de crédito-30/11/2026", text(shown[1], R.id.lblTitle))
        // For a declined charge, the subtitle ends with the error text.
        assertTrue(text(shown[1], R.id.lblSubtitle).endsWith("The card was declined"))
    }
}
