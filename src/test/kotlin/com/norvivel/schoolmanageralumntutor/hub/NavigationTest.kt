/*
 * Exercises NavigationActivity's frame under Robolectric: the bottom tabs turning the ViewPager2,
 * the drawer and its items, the help link and log out, and a push message that is stored and whose
 * tap opens the hub on the payments page. nav builds the activity, optionally from a given intent,
 * and tab taps a bottom-bar item view as a finger would. Parts driven by animation advance through
 * helpers that let looper time pass in small steps until a condition holds. Every test signs in
 * before building the hub.
 */
package com.norvivel.schoolmanageralumntutor.hub

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.models.fireBase.NotificationPush
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.AboutUsActivity
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.YoutubePlayListActivity
import com.norvivel.schoolmanageralumntutor.ui.notification.TabTicketFragment
import com.norvivel.schoolmanageralumntutor.ui.paymentReference.PaymentReferenceActivity
import com.norvivel.schoolmanageralumntutor.ui.requesDeliveryAlumn.RequestDeliveryAlumnActivity
import com.norvivel.schoolmanageralumntutor.ui.security.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hub's frame: bottom tabs, drawer, WhatsApp, log out, a push landing on its tab. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * A null intent lets Robolectric build the activity with a default launch intent.
     */
    private fun nav(intent: Intent? = null) = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
    private fun NavigationActivity.pager() = findViewById<ViewPager2>(R.id.viewPager)
    private fun NavigationActivity.tab(id: Int) = TestSupport.tap(findViewById<BottomNavigationView>(R.id.bottomNavigation).findViewById<View>(id))
    /**
     * Each poll advances the main looper by 16 ms, about one frame, so fragment transactions and
     * tab animations move on between checks.
     */
    private fun frames(condition: () -> Boolean) = TestSupport.idleUntil { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); condition() }

    /** The menu tab of the bottom bar opens the drawer, which slides in frame by frame (drawn, time passing). */
    private fun NavigationActivity.openDrawer(): DrawerLayout {
        val drawer = findViewById<DrawerLayout>(R.id.drawerLayout)
        // Each step lets 50 ms of looper time pass, then draws the root view into an 8x8 bitmap,
        // so the drawer's slide gets the draw passes it advances on.
        val drawn = { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); drawer.rootView.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888))) }
        // The drawer may still be visible from an earlier opening, as in the item loop below. The
        // helper therefore waits until it is fully closed before tapping the menu tab.
        TestSupport.idleUntil { drawn(); !drawer.isDrawerVisible(androidx.core.view.GravityCompat.START) }
        drawn() // the frame after the drawer has gone, as a screen draws it
        tab(R.id.menuBottomNavigation)
        TestSupport.idleUntil { drawn(); drawer.isOpen }
        return drawer
    }

    @Test
    fun bottomTabsTurnThePagesAndTheLastOneOpensTheDrawer() {
        TestSupport.signIn("tutor")
        val nav = nav()
        nav.tab(R.id.menuBottomPayment)
        assertEquals(2, nav.pager().currentItem)
        nav.tab(R.id.menuBottomNotification)
        assertEquals(1, nav.pager().currentItem)
        // the bell's second tab holds the support tickets
        val bellTab = { nav.supportFragmentManager.findFragmentByTag("f1")?.childFragmentManager?.findFragmentByTag("f1") }
        frames { nav.findViewById<TabLayout>(R.id.tabLayoutNotificactions) != null }
        TestSupport.tap(nav.findViewById<TabLayout>(R.id.tabLayoutNotificactions).getTabAt(1)!!.view)
        frames { bellTab()?.view?.isShown == true }
        assertTrue(bellTab() is TabTicketFragment)
        nav.tab(R.id.menuBottomPrincipal)
        assertEquals(0, nav.pager().currentItem)
        nav.openDrawer()
        // Opening the drawer from the last tab leaves the pager on the page it was already
        // showing.
        assertEquals(0, nav.pager().currentItem)
    }

    @Test
    fun drawerItemsOpenWhatTheyName() {
        TestSupport.signIn("tutor")
        val nav = nav()
        val menu = nav.findViewById<NavigationView>(R.id.nav_view).menu
        // Each pair is a drawer item id and the activity it must start. Each item is checked
        // visible, tapped by its title in a freshly opened drawer, and its start intent is
        // consumed before the next item.
        for ((item, screen) in listOf(
            R.id.navAboutUs to AboutUsActivity::class.java, R.id.navPaymentReference to PaymentReferenceActivity::class.java,
            R.id.navVideo to YoutubePlayListActivity::class.java, R.id.navDeliveryRequest to RequestDeliveryAlumnActivity::class.java)) {
            assertTrue(menu.findItem(item).isVisible)
            TestSupport.tapText(nav.openDrawer(), menu.findItem(item).title.toString())
            assertEquals(screen.name, TestSupport.nextStarted().component?.className)
        }
        // The check-in and developer entries stay hidden for a tutor.
        assertFalse(menu.findItem(R.id.navCheckIn).isVisible)
        assertFalse(menu.findItem(R.id.navGrpDeveloper).isVisible)
    }

    @Test
    fun studentDrawerHasNoPickUpRequest() {
        TestSupport.signIn("alumn")
        val menu = nav().findViewById<NavigationView>(R.id.nav_view).menu
        assertFalse(menu.findItem(R.id.navDeliveryRequest).isVisible)
    }

    @Test
    fun whatsAppCarriesTheServiceCodeAndLogOutReturnsToLogin() {
        TestSupport.signIn("tutor")
        val nav = nav()
        nav.openDrawer()
        TestSupport.tap(nav.findViewById(R.id.whatsappLogo))
        val help = TestSupport.nextStarted()
        assertEquals(Intent.ACTION_VIEW, help.action)
        // The help link's data must carry the service code string.
        assertTrue(help.dataString!!.contains("DEMO-T11"))
        TestSupport.tap(nav.findViewById(R.id.txtCloseOut))
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted().component?.className)
        // Log out leaves the token and user id preferences as empty strings.
        assertEquals("", TestSupport.prefs.getPreference("SMTOKEN"))
        assertEquals("", TestSupport.prefs.getPreference("SMUSERID"))
    }

    @Test
    fun pushNotificationIsKeptAndItsTapLandsOnTheTabItNames() {
        TestSupport.signIn("tutor")
        val push = Robolectric.setupService(NotificationPush::class.java)
        // The data's message field carries a JSON object whose Action names the target tab.
        val body = """{"Title":"Colegiatura","Message":"Vence el 10 de enero","Action":"FINANCE_PAYMENT_PAY"}"""
        push.onMessageReceived(RemoteMessage.Builder("fcm").setData(mapOf("title" to "Colegiatura", "message" to body)).build())
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(TestSupport.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertTrue(TestSupport.prefs.getPreference("SMNOTIFICATION").contains("FINANCE_PAYMENT_PAY"))
        // the text shown is the notification's message, not the JSON it came in
        assertEquals("Vence el 10 de enero", shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())

        // The notification's content intent is read back through savedIntent and used to build a
        // fresh hub, as tapping the notification would.
        val nav = nav(shadowOf(shown.contentIntent).savedIntent)
        TestSupport.idleUntil { nav.pager().currentItem == 2 }
        // After landing, the stored notification is marked as used.
        assertTrue(TestSupport.prefs.getPreference("SMNOTIFICATION").contains("\"IsUsed\":true"))
    }
}
