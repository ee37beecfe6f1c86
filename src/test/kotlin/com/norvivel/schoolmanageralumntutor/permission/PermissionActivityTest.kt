/*
 * Checks PermissionActivity for three values of its SMCHECKCONFIGURATION extra. Two tests break
 * one device setting through Robolectric shadows: the GPS provider is turned off, or the active
 * network loses its capabilities. They then open YoutubePlayListActivity so its configuration
 * check starts PermissionActivity, and build that activity from the captured Intent. The third
 * test builds it directly with INCOMPLATEPERMISSION. Each test taps btnAcept and checks the title,
 * the next Intent, or that the screen finishes.
 */
package com.norvivel.schoolmanageralumntutor.permission

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.provider.Settings
import android.widget.Button
import android.widget.TextView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.ui.aboutUs.YoutubePlayListActivity
import com.norvivel.schoolmanageralumntutor.ui.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A screen's configuration check sends the user to PermissionActivity, which leads to the fix. */
@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    private val app = TestSupport.app

    /** What the check started, then that screen shown and its button tapped; returns the screen. */
    private fun fix(expected: String): PermissionActivity {
        // Only the Intent this screen starts is used; its controller is not kept.
        Robolectric.buildActivity(YoutubePlayListActivity::class.java).setup()
        val intent = TestSupport.nextStarted()
        assertEquals(PermissionActivity::class.java.name, intent.component!!.className)
        assertEquals(expected, intent.getStringExtra("SMCHECKCONFIGURATION"))
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        TestSupport.tap(screen.findViewById<Button>(R.id.btnAcept))
        return screen
    }

    @Test
    fun locationOffLeadsToLocationSettings() {
        TestSupport.signIn("tutor")
        // Permissions are settled first, so the reason reported depends only on the setting
        // changed next.
        TestSupport.permissionsSettled()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val screen = fix("GPSLOCATIONDISABLE")
        assertEquals(app.getString(R.string.locationPermission), screen.findViewById<TextView>(R.id.txtTitle).text.toString())
        // Tapping the button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).nextStartedActivity.action)
    }

    @Test
    fun noConnectionShowsConnectivityErrorAndTheButtonLeaves() {
        TestSupport.signIn("tutor")
        TestSupport.permissionsSettled()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Giving the active network null capabilities makes the device read as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        val screen = fix("NETWORKDISABLE")
        assertEquals(app.getString(R.string.connectivityError), screen.findViewById<TextView>(R.id.txtTitle).text.toString())
        // On this path the button reads R.string.out, and tapping it finishes PermissionActivity
        // instead of opening settings.
        assertEquals(app.getString(R.string.out), screen.findViewById<Button>(R.id.btnAcept).text.toString())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun missingPermissionLeadsToTheAppsSettings() {
        TestSupport.signIn("tutor")
        // Built straight from an Intent shaped like the one the check sends.
        val intent = android.content.Intent(app, PermissionActivity::class.java).putExtra("SMCHECKCONFIGURATION", "INCOMPLATEPERMISSION")
        val screen = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup().get()
        TestSupport.tap(screen.findViewById<Button>(R.id.btnAcept))
        val settings = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings screen targets this app through its package URI.
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
