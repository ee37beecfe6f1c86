/*
 * Seeds the SMNOTIFICATION preference with a JSON array of per-user notification lists. It then
 * hosts TabNotificationFragment in a bare AppCompatActivity and reads the titles its RecyclerView
 * shows. The test checks that only the signed-in tutor's list appears, with the unread entry
 * first. It also checks that an entry dated 40 days back is left out and is removed from the
 * stored JSON.
 */
package com.norvivel.schoolmanageralumntutor.notification

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.models.fireBase.NotificationListModel
import com.norvivel.schoolmanageralumntutor.models.fireBase.NotificationModel
import com.norvivel.schoolmanageralumntutor.texts
import com.norvivel.schoolmanageralumntutor.ui.notification.TabNotificationFragment
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The local inbox (the SMNOTIFICATION JSON). No pager or menu of the app holds
 * TabNotificationFragment, so it is hosted here as a page of the notification pager would be.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {
    /**
     * Milliseconds in a day, 24 × 3600 × 1000 = 86,400,000, held as a Long so that 40 * day
     * (3,456,000,000) does not overflow an Int.
     */
    private val day = 24 * 3600 * 1000L

    @Test
    fun myInboxUnreadFirst_andOlderThan30DaysDropped() {
        TestSupport.signIn("tutor")
        val now = System.currentTimeMillis()
        // Two entries fall inside the window, one already marked read, plus one entry 40 days old.
        val mine = NotificationListModel("11", mutableListOf(
            NotificationModel(title = "Pago recibido", isUsed = true, date = Date(now - 2 * day)),
            NotificationModel(title = "Nueva circular", date = Date(now - day)),
            NotificationModel(title = "Aviso viejo", date = Date(now - 40 * day))))
        // Another user's list, placed first in the JSON, must not show up.
        val others = NotificationListModel("12", mutableListOf(NotificationModel(title = "De Jorge")))
        TestSupport.prefs.addPreference("SMNOTIFICATION", Gson().toJson(listOf(others, mine)))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inbox = TabNotificationFragment()
        // commitNow attaches the fragment synchronously, so requireView already works on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, inbox).commitNow()
        val rv = inbox.requireView().findViewById<RecyclerView>(R.id.rvList)
        // The list fills asynchronously, so this waits until any row text shows.
        idleUntil { texts(rv).isNotEmpty() }
        // Filtering to the seeded titles ignores other row texts such as dates; the old entry and
        // the other user's entry must both be absent.
        assertEquals(listOf("Nueva circular", "Pago recibido"), texts(rv).filter { it in listOf("Nueva circular", "Pago recibido", "Aviso viejo", "De Jorge") })
        // The pruned inbox is written back, so the 40-day entry is gone from storage as well as
        // from the screen.
        assertFalse("Aviso viejo" in TestSupport.prefs.getPreference("SMNOTIFICATION"))
    }
}
