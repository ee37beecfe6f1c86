package com.norvivel.schoolmanageralumntutor.hub

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindPostMoodRequest
import com.norvivel.schoolmanageralumntutor.services.request.comunication.post.FindSendPostRequest
import com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post.PostMoodService
import com.norvivel.schoolmanageralumntutor.services.serviceCommunicationSM.post.PostService
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.notification.NotificationFragment
import com.norvivel.schoolmanageralumntutor.ui.notification.PostNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The news feed, the first page of the hub's notification tab. */
@RunWith(RobolectricTestRunner::class)
class PostsTest {
    private lateinit var nav: NavigationActivity
    private lateinit var navigation: org.robolectric.android.controller.ActivityController<NavigationActivity>

    /** Signs in, taps the bell of the bottom bar and waits for the feed (comm login, sync, categories, posts). */
    private fun feed(role: String = "tutor"): PostNewsFragment {
        TestSupport.signIn(role)
        navigation = Robolectric.buildActivity(NavigationActivity::class.java).setup()
        nav = navigation.get()
        TestSupport.tap(nav.findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(R.id.menuBottomNotification))
        var f: PostNewsFragment? = null
        waitFor {
            f = (nav.supportFragmentManager.findFragmentByTag("f1") as? NotificationFragment)
                ?.childFragmentManager?.findFragmentByTag("f0") as? PostNewsFragment
            f?.view != null && f!!.adapter.itemCount > 0
        }
        return f!!
    }

    /** Waits while the screen's clock moves on frame by frame, so layouts and short delays run. */
    private fun waitFor(condition: () -> Boolean) = TestSupport.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        condition()
    }

    private fun PostNewsFragment.row(text: String): View {
        var row: View? = null
        waitFor {
            val i = adapter.currentList.indexOfFirst { it.post.contains(text) }
            row = if (i < 0) null else binding.rvList.findViewHolderForAdapterPosition(i)?.itemView
            row != null
        }
        return row!!
    }

    private fun PostNewsFragment.shown() = adapter.currentList.map { it.post }
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun list(d: Dialog, id: Int = R.id.rvList): RecyclerView = d.findViewById(id)
    private fun rowsOf(rv: RecyclerView): List<View> {
        waitFor { rv.childCount == (rv.adapter?.itemCount ?: -1) }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** What the stand-in holds for the tutor's post sends, read through the app's own PostService. */
    private fun sends(): List<com.google.gson.JsonObject> {
        val reply = TestSupport.call { PostService(TestSupport.app).findDestinatary(FindSendPostRequest(idReference = "11")) }
        return JsonParser.parseString(reply.result).asJsonObject.getAsJsonArray("Records").map { it.asJsonObject }
    }

    @Test
    fun feedShowsTheNewestPostFirstAndConfirmsReading() {
        val f = feed()
        // The posts sent to the tutor, newest first, the author's name on each
        assertEquals(listOf("Junta", "Bienvenidos", "Gracias"), f.shown().map { it.substringBefore(" ") })
        val row = f.row("Bienvenidos")
        assertEquals("Dirección Colegio Demo", row.findViewById<TextView>(R.id.lblPostUser).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.lblPostText).text.contains("ciclo escolar 2026-2027"))
        // The page's sends are confirmed as read on the stand-in
        waitFor { sends().filter { it.get("Post").asJsonObject.get("_id").asString == "p1" }.all { it.get("ReadConfirm")?.asBoolean == true } }
        // A post whose text changes with its time shows the new text
        f.postsMutableFlow.value = f.postsMutableFlow.value.map { if (it.post.startsWith("Bienvenidos")) it.copy(post = "Bienvenidos de nuevo", publishedTime = "1 min") else it }
        waitFor { f.row("Bienvenidos").findViewById<TextView>(R.id.lblPostText).text.toString() == "Bienvenidos de nuevo" }
    }

    @Test
    fun filterByCategoryKeepsOnlyTheChosenOnes() {
        val f = feed()
        // Filter icon, the category field, the check list: keep "Avisos generales" only
        TestSupport.tap(f.binding.imgFilters)
        val filter = dialog() as AlertDialog
        TestSupport.tap(filter.findViewById<EditText>(R.id.txtCategory)!!)
        val categories = dialog() as AlertDialog
        val rows = rowsOf(list(categories, R.id.rvDialogCustomCheckListItem))
        for (r in rows) {
            val title = r.findViewById<TextView>(R.id.lblTitleItemCheck).text.toString()
            val box = r.findViewById<android.widget.CheckBox>(R.id.chkItemCustomCheck)
            if (box.isChecked != (title == "Avisos generales")) TestSupport.tap(box)
            waitFor { true }
        }
        TestSupport.tap(categories.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { !categories.isShowing }
        assertEquals("Avisos generales;", filter.findViewById<EditText>(R.id.txtCategory)!!.text.toString())
        TestSupport.tap(filter.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { f.shown().none { it.startsWith("Junta") } && f.shown().isNotEmpty() }
        assertTrue(f.shown().all { it.startsWith("Bienvenidos") })
    }

    @Test
    fun reactionIsStoredAndListedThenTakenBack() {
        val f = feed()
        // Tap the heart on the parents' meeting post, then long-press it to see who reacted
        TestSupport.tap(f.row("Junta de padres").findViewById(R.id.imgMood))
        waitFor { moods("p2") == 1 }
        TestSupport.tap(f.row("Junta de padres").findViewById(R.id.imgMood), long = true)
        val sheet = dialog()
        val who = rowsOf(list(sheet).also { rv -> waitFor { (rv.adapter?.itemCount ?: 0) > 0 } })
        assertEquals("María García Pérez", who[0].findViewById<TextView>(R.id.lblPostUser).text.toString().trim())
        sheet.dismiss()
        // a second tap takes the reaction back on the stand-in
        TestSupport.tap(f.row("Junta de padres").findViewById(R.id.imgMood))
        waitFor { moods("p2") == 0 }
    }

    /** How many reactions the stand-in holds for a post, read through the app's PostMoodService. */
    private fun moods(post: String): Int {
        val reply = TestSupport.call { PostMoodService(TestSupport.app).find(FindPostMoodRequest(postId = post)) }
        return JsonParser.parseString(reply.result).asJsonObject.getAsJsonArray("Records").size()
    }

    @Test
    fun commentIsPostedAndTheOwnCommentDeleted() {
        val f = feed()
        // The comments sheet of the parents' meeting post
        TestSupport.tap(f.row("Junta de padres").findViewById(R.id.imgComment))
        waitFor { f.parentFragmentManager.findFragmentByTag("ModalBottomSheet")?.view != null }
        val sheet = f.parentFragmentManager.findFragmentByTag("ModalBottomSheet")!!.requireView()
        val rv = sheet.findViewById<RecyclerView>(R.id.rvList)
        val send = sheet.findViewById<View>(R.id.btnSendMessage)
        // an empty comment is not sent
        TestSupport.tap(send)
        sheet.findViewById<EditText>(R.id.txtInputSendMessenger).setText("¿Habrá transmisión en línea?")
        TestSupport.tap(send)
        waitFor { (rv.adapter?.itemCount ?: 0) == 1 }
        // The sheet outlives the screen being created again, as on a rotation, with the post's comments
        navigation.recreate()
        var again: RecyclerView? = null
        waitFor {
            again = ((navigation.get().supportFragmentManager.findFragmentByTag("f1") as? NotificationFragment)
                ?.childFragmentManager?.findFragmentByTag("ModalBottomSheet")?.view)?.findViewById(R.id.rvList)
            (again?.adapter?.itemCount ?: 0) == 1
        }
        val mine = rowsOf(again!!)[0]
        assertEquals("¿Habrá transmisión en línea?", mine.findViewById<TextView>(R.id.lblPostText).text.toString())
        // the own comment's options: delete
        TestSupport.tap(mine.findViewById<View>(R.id.imgEvent))
        TestSupport.tap(dialog().findViewById(R.id.cvOption2))
        waitFor { (again!!.adapter?.itemCount ?: 0) == 0 }
    }

    @Test
    fun shareSendsThePostTextToAnotherApp() {
        val f = feed()
        // The share control of a post without images sends its text through the chooser
        TestSupport.tap(f.row("Junta de padres").findViewById<android.view.ViewGroup>(R.id.ctrShare).getChildAt(0))
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(nav).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Junta de padres de 6A"))
    }

    @Test
    fun onlyTheAuthorSeesTheDeleteOptionAndDeletingRemovesThePost() {
        val f = feed()
        // Posts of the school carry no options for a tutor
        assertEquals(View.GONE, f.row("Junta de padres").findViewById<View>(R.id.imgEvent).visibility)
        // María's own post: its options icon, then delete, removes it from the feed and the stand-in
        TestSupport.tap(f.row("Gracias a las familias").findViewById(R.id.imgEvent))
        TestSupport.tap(dialog().findViewById(R.id.cvOption2))
        waitFor { f.shown().none { it.startsWith("Gracias") } }
        assertTrue(sends().none { it.get("Post").asJsonObject.get("_id").asString == "p3" })
    }

    @Test
    fun attachmentIsListedAndDownloaded() {
        val f = feed()
        // The attachment card opens the file list; its download icon queues the file
        TestSupport.tap(f.row("Bienvenidos").findViewById(R.id.imgAttach))
        val files = rowsOf(list(dialog()))
        assertEquals("Adjunto", files[0].findViewById<TextView>(R.id.lblPostFile).text.toString())
        TestSupport.tap(files[0].findViewById(R.id.imgEvent))
        val dm = shadowOf(nav.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, dm.requestCount)
        val request = (0L..dm.requestCount + 1L).mapNotNull { dm.getRequest(it) }.last()
        assertTrue(shadowOf(request).uri.toString().startsWith(TestSupport.backend.baseUrl() + "/files/calendario.pdf"))
        assertEquals("Adjunto.pdf", shadowOf(request).title.toString())
    }
}
