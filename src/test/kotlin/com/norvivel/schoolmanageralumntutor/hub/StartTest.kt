/*
 * Checks the app's start from the splash screen and how the developer screens change the stored
 * service URLs. Tests seed a session with TestSupport.signIn, launch SplashScreenActivity through
 * the start helper, and read the resulting intent and preferences. Const.IS_MODE_DEVELOPER is a
 * shared flag that one test turns on, so it is reset after every test. The developer sheet is
 * opened from the login screen and dragged fully open by a simulated finger before its fields are
 * used.
 */
package com.norvivel.schoolmanageralumntutor.hub

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.infraestructure.configuration.Const
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.developer.SetApiDeveloperActivity
import com.norvivel.schoolmanageralumntutor.ui.security.CodeInstitutionActivity
import com.norvivel.schoolmanageralumntutor.ui.security.LoginActivity
import com.norvivel.schoolmanageralumntutor.ui.splashscreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Base64
import stubs.location.HostLocationServices

/** The start from the launcher, the developer URL form, the developer sheet. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val prefs get() = TestSupport.prefs

    /**
     * Const is global, so developer mode left on here would carry into later tests.
     */
    @After
    fun developerModeOff() { Const.IS_MODE_DEVELOPER = false }

    /**
     * Permissions are settled through TestSupport before each launch, then the splash goes through
     * its whole setup; the helper can be called more than once per test.
     */
    private fun start(): SplashScreenActivity {
        TestSupport.permissionsSettled()
        return Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    }

    /** A finger drags the sheet up by its handle, so that the whole sheet stands open. */
    private fun dragUp(handle: View) {
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // The finger lands at the centre of the handle, in window coordinates.
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val x = at[0] + handle.width / 2f
        val y = at[1] + handle.height / 2f
        val down = android.os.SystemClock.uptimeMillis()
        // Every event shares the same down time, so the view sees one gesture; each event is
        // recycled right after it is dispatched.
        fun touch(action: Int, toY: Float) = MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, toY, 0)
            .also { handle.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, y)
        // Ten moves, 16 ms apart, each a tenth closer to the top: with the finger starting at y =
        // 500 they go to 450, 400 and so on down to 0.
        for (i in 1..10) { looper.idleFor(Duration.ofMillis(16)); touch(MotionEvent.ACTION_MOVE, y * (10 - i) / 10) }
        touch(MotionEvent.ACTION_UP, 0f)
        // Gives the sheet one second to finish settling before its fields are touched.
        looper.idleFor(Duration.ofSeconds(1))
    }

    @Test
    @Config(shadows = [HostLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun validSessionReachesNavigationAndExpiredOneReachesLogin() {
        TestSupport.signIn("tutor")
        TestSupport.standAt(20.97, -89.62) // Mérida: the splash looks up the zone that holds the device
        start()
        // The valid session from signIn goes straight to the hub, and the tutor flag is set.
        assertEquals(NavigationActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertTrue(prefs.getBooleanPreference("SMISTUTOR"))
        // The zone name is stored later than the navigation, so this wait is given a longer limit.
        TestSupport.idleUntil(60000) { prefs.getPreference("SMTIMEZONENAME") == "America/Merida" }

        // A token payload whose exp is 1000 seconds after the epoch, long past, encoded as
        // URL-safe Base64 without padding, the way token parts are written.
        val past = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"exp\":1000}".toByteArray())
        // Placed between two other parts so the value has the three-part, dot-separated token
        // shape.
        prefs.addPreference("SMTOKEN", "e30.$past.sig")
        start()
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted().component?.className)
        // The expired token is cleared to an empty string while the splash sends the user to
        // login.
        assertEquals("", prefs.getPreference("SMTOKEN"))
    }

    @Test
    fun developerSheetUrlsMarkedPersistentSurviveTheStart() {
        TestSupport.signIn("tutor")
        // A value that differs from the directory's core address, so it can be told apart after
        // the restart.
        val core = "http://127.0.0.1:1/core"
        Const.IS_MODE_DEVELOPER = true
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // the login's own refresh of the session opens the hub and leaves the login below it; the finger
        // waits for that, since an activity started meanwhile cancels a touch still pending on the login
        assertEquals(NavigationActivity::class.java.name, TestSupport.nextStarted().component?.className)
        TestSupport.tap(login.findViewById<View>(R.id.btnChangeApi))
        // The sheet is a fragment tagged ModalBottomSheet, and its view exists only once the
        // fragment transaction has run.
        TestSupport.idleUntil { login.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view != null }
        val sheet = login.supportFragmentManager.findFragmentByTag("ModalBottomSheet")!!.requireView()
        // Dragged fully open so the lower fields, the switch and Continue can be reached.
        dragUp(sheet.findViewById(R.id.handle))
        sheet.findViewById<EditText>(R.id.txtServiceCore).setText(core)
        TestSupport.tap(sheet.findViewById<View>(R.id.switchPersistent))
        TestSupport.tap(sheet.findViewById<Button>(R.id.btnContinue))
        assertTrue(prefs.getBooleanPreference("persistentUrl"))

        // With persistentUrl on, the next start keeps the custom core URL instead of reloading it.
        start()
        assertEquals(NavigationActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertEquals(core, prefs.getPreference("SMBASEURLSERVICESCORE"))
        // With the flag off, the next start restores the directory's address, the backend base
        // plus /core.
        prefs.addBooleanPreference("persistentUrl", false)
        start()
        // The started intent is taken but not checked here.
        TestSupport.nextStarted()
        assertEquals("${TestSupport.backend.baseUrl()}/core", prefs.getPreference("SMBASEURLSERVICESCORE"))
    }

    @Test
    fun developerFormSavesTheBaseUrlsAndResetsThemFromTheDirectory() {
        // This class has no @Before, so the host is readied here.
        TestSupport.hostReady()
        TestSupport.institution()
        val form = Robolectric.buildActivity(SetApiDeveloperActivity::class.java).setup().get()
        val sm = form.findViewById<EditText>(R.id.txtServiceSM)
        // The form opens prefilled from the stored URLs, here the backend base plus /sm.
        assertEquals("${TestSupport.backend.baseUrl()}/sm", sm.text.toString())
        TestSupport.tap(form.findViewById<Button>(R.id.btnContinue))
        // Continue with the BI field empty flags that field as required.
        assertEquals(form.getString(R.string.requiredField), form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.txtServiceBILayout).error)

        sm.setText("http://127.0.0.1:1/sm")
        form.findViewById<EditText>(R.id.txtServiceBI).setText("http://127.0.0.1:1/bi")
        TestSupport.tap(form.findViewById<Button>(R.id.btnContinue))
        // With both fields filled, Continue saves the SM address at once.
        assertEquals("http://127.0.0.1:1/sm", prefs.getPreference("SMBASEURLSM"))
        // Login opens only after a delay, hence the two-second clock step.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted().component?.className)

        // Reset fetches the directory again and rewrites the URLs asynchronously, so the check
        // polls.
        TestSupport.tap(form.findViewById<Button>(R.id.btnReset))
        TestSupport.idleUntil { prefs.getPreference("SMBASEURLSM") == "${TestSupport.backend.baseUrl()}/sm" }
    }
}
