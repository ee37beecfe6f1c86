/*
 * Tests AboutUsActivity, YoutubePlayListActivity and OrganizationActivity under Robolectric
 * against the backend that TestSupport starts once and resets for each new test. Each test first
 * signs in through TestSupport.signIn, which stores the session these screens read. It then builds
 * the screen, waits with idleUntil until rows appear, and works the lists through expand, tap and
 * tapText as a user would. What the screens start is read back with TestSupport.nextStarted, while
 * downloads and dialogs are read through Robolectric's shadows.
 */
package com.norvivel.schoolmanageralumntutor.aboutUs

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.TestSupport.expand
import com.norvivel.schoolmanageralumntutor.TestSupport.tapText
import com.norvivel.schoolmanageralumntutor.TestSupport.shown
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.AboutUsActivity
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.YoutubePlayListActivity
import com.norvivel.schoolmanageralumntutor.ui.organization.OrganizationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** AboutUsActivity (opened from the drawer with no extras), the playlists and the organization chart (from AboutUs). */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest {
    /**
     * A getter, so every use reads the backend's current base URL, and the URLs asserted below are
     * built from the same value the app was given.
     */
    private val base get() = TestSupport.backend.baseUrl()

    private fun open(): AboutUsActivity {
        // Runs any leftover Dexter permission screens and clears Dexter's singleton, so a request
        // left by an earlier test cannot hold up this screen's start.
        TestSupport.permissionsSettled()
        return Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
    }

    /** The shown row of [rv] that holds [text]. */
    private fun row(rv: RecyclerView, text: String): View = (0 until rv.childCount).map { rv.getChildAt(it) }.first { text in shown(it) }

    /** The campus row's own option icon (its nested rows carry icons with the same ids). */
    private fun campusOption(rv: RecyclerView, id: Int): View {
        // Finds the campus row by its shown text; first throws if no visible row shows it.
        val item = row(rv, "Campus Centro") as android.view.ViewGroup
        // Only the row's direct children are scanned for includeOption; findViewById on the whole
        // row could return the same id from a nested row first.
        return (0 until item.childCount).map { item.getChildAt(it) }.first { it.id == R.id.includeOption }.findViewById(id)
    }

    @Test
    fun documentsByCampusAndDegree_downloadAndMap() {
        TestSupport.signIn("tutor")
        val screen = open()
        val docs = screen.findViewById<RecyclerView>(R.id.rvList)
        // The list fills after a backend call, so the campus row is awaited before anything is
        // expanded.
        idleUntil { "Campus Centro" in shown(docs) }
        assertEquals("Colegio Demo", screen.findViewById<TextView>(R.id.lblInstitution).text.toString())
        expand(docs, "Campus Centro")
        TestSupport.tap(campusOption(docs, R.id.imgEventSecond))
        // nextStarted idles until some screen is started, skipping a Dexter permission screen on
        // the way.
        val map = TestSupport.nextStarted()
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals("http://maps.google.com/maps?q=loc:20.9674,-89.6243", map.dataString)
        expand(docs, "Primaria")
        tapText(docs, "Reglamento escolar")
        val dm = shadowOf(screen.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // Index 0 is the first request enqueued on this screen's DownloadManager, the one the
        // document tap should have made.
        val request = shadowOf(dm.getRequest(0))
        assertEquals("$base/files/reglamento.pdf", request.uri.toString())
        assertEquals("application/pdf", request.mimeType)
        // Only the end of the destination is checked: the saved file is named after the document
        // title plus .pdf.
        assertTrue(request.destination.toString().endsWith("/Reglamento escolar.pdf"))
    }

    @Test
    fun mySchoolLinksAndGallery() {
        TestSupport.signIn("tutor")
        val screen = open()
        val school = screen.findViewById<RecyclerView>(R.id.rvListItems)
        idleUntil { "Campus Centro" in shown(school) }
        expand(school, "Campus Centro")
        // containsAll checks that each section is present, not the order in which they appear.
        assertTrue(shown(school).containsAll(listOf("Historia", "Valores", "Misión", "Visión", "Redes sociales", "Página web")))
        expand(school, "Misión")
        assertTrue("Formar personas íntegras." in shown(school))
        expand(school, "Página web")
        tapText(school, "$base/front")
        val link = TestSupport.nextStarted()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("$base/front", link.dataString)
        // The gallery button: its first tap arms it, the next one opens the gallery.
        repeat(2) { TestSupport.tap(row(school, "Campus Centro").findViewById(R.id.extendedFab)) }
        // The gallery opens as a dialog, which may appear a few looper turns after the second tap.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The gallery's list is expected to hold exactly one item for this campus.
        assertEquals(1, ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }

    @Test
    fun withoutThePermissionTheAlumnSeesTheLock() {
        // Ana's family permissions lack INSITUCIONAL_DOCUMENT_VIEW.
        TestSupport.signIn("alumn")
        val screen = open()
        // Without the permission, the lock view replaces the document list.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.clLock).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvList).visibility)
    }

    @Test
    fun playlistPerRole() {
        TestSupport.signIn("tutor")
        // The playlist shown depends on the signed-in role; the WebView's last loaded URL shows
        // which one was chosen.
        var page = Robolectric.buildActivity(YoutubePlayListActivity::class.java).setup().get()
        assertEquals("https://www.youtube.com/playlist?list=PL99PptcKG9vocLJLf6sKo3-GsM16ZoWlq", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        // signIn clears the earlier login first, so the same screen now reads the alumn session.
        TestSupport.signIn("alumn")
        page = Robolectric.buildActivity(YoutubePlayListActivity::class.java).setup().get()
        assertEquals("https://www.youtube.com/playlist?list=PL99PptcKG9vqBpylqoDj4WA5YDi0--QJY", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun organizationChartFromAboutUs() {
        TestSupport.signIn("tutor")
        val screen = open()
        val docs = screen.findViewById<RecyclerView>(R.id.rvList)
        idleUntil { "Campus Centro" in shown(docs) }
        expand(docs, "Campus Centro")
        TestSupport.tap(campusOption(docs, R.id.imgEvent))
        // The chart is opened from the intent the campus option started, so any extras the screen
        // passes are kept.
        val intent = TestSupport.nextStarted()
        assertEquals(OrganizationActivity::class.java.name, intent.component!!.className)
        val chart = Robolectric.buildActivity(OrganizationActivity::class.java, intent).setup().get()
        val tree = chart.findViewById<RecyclerView>(R.id.rvOrganization)
        idleUntil { "Rosa Canul Pech" in shown(tree) }
        // The adapter holds four items, and the shown texts must include the institution, campus,
        // area and position names.
        assertEquals(4, tree.adapter!!.itemCount)
        assertTrue(shown(tree).containsAll(listOf("Colegio Demo", "Campus Centro", "Dirección", "Directora")))
    }
}
