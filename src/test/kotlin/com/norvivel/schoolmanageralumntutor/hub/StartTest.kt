package com.norvivel.schoolmanageralumntutor.hub

import android.content.Intent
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

/** SEC-1 the start from the launcher, DEV-1 the developer URL form, DEV-2 the developer sheet. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val prefs get() = TestSupport.prefs

    @After
    fun developerModeOff() { Const.IS_MODE_DEVELOPER = false }

    private fun start(): SplashScreenActivity {
        TestSupport.permissionsSettled()
        return Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
    }

    @Test
    @Config(shadows = [HostLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
    fun validSessionReachesNavigationAndExpiredOneReachesLogin() {
        TestSupport.signIn("tutor")
        TestSupport.standAt(20.97, -89.62) // Mérida: the splash looks up the zone that holds the device
        start()
        assertEquals(NavigationActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertTrue(prefs.getBooleanPreference("SMISTUTOR"))
        TestSupport.idleUntil(60000) { prefs.getPreference("SMTIMEZONENAME") == "America/Merida" }

        val past = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"exp\":1000}".toByteArray())
        prefs.addPreference("SMTOKEN", "e30.$past.sig")
        start()
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertEquals("", prefs.getPreference("SMTOKEN"))
    }

    @Test
    fun developerSheetUrlsMarkedPersistentSurviveTheStart() {
        TestSupport.signIn("tutor")
        val core = "http://127.0.0.1:1/core"
        Const.IS_MODE_DEVELOPER = true
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.btnChangeApi).performClick()
        TestSupport.idleUntil { login.supportFragmentManager.findFragmentByTag("ModalBottomSheet")?.view != null }
        val sheet = login.supportFragmentManager.findFragmentByTag("ModalBottomSheet")!!.requireView()
        sheet.findViewById<EditText>(R.id.txtServiceCore).setText(core)
        sheet.findViewById<View>(R.id.switchPersistent).performClick()
        sheet.findViewById<Button>(R.id.btnContinue).performClick()
        assertTrue(prefs.getBooleanPreference("persistentUrl"))
        assertEquals(NavigationActivity::class.java.name, TestSupport.nextStarted().component?.className) // the login's own refresh

        start()
        assertEquals(NavigationActivity::class.java.name, TestSupport.nextStarted().component?.className)
        assertEquals(core, prefs.getPreference("SMBASEURLSERVICESCORE"))
        prefs.addBooleanPreference("persistentUrl", false)
        start()
        TestSupport.nextStarted()
        assertEquals("${TestSupport.backend.baseUrl()}/core", prefs.getPreference("SMBASEURLSERVICESCORE"))
    }

    @Test
    fun developerFormSavesTheBaseUrlsAndResetsThemFromTheDirectory() {
        TestSupport.hostReady()
        TestSupport.institution()
        val form = Robolectric.buildActivity(SetApiDeveloperActivity::class.java).setup().get()
        val sm = form.findViewById<EditText>(R.id.txtServiceSM)
        assertEquals("${TestSupport.backend.baseUrl()}/sm", sm.text.toString())
        form.findViewById<Button>(R.id.btnContinue).performClick()
        assertEquals(form.getString(R.string.requiredField), form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.txtServiceBILayout).error)

        sm.setText("http://127.0.0.1:1/sm")
        form.findViewById<EditText>(R.id.txtServiceBI).setText("http://127.0.0.1:1/bi")
        form.findViewById<Button>(R.id.btnContinue).performClick()
        assertEquals("http://127.0.0.1:1/sm", prefs.getPreference("SMBASEURLSM"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted().component?.className)

        form.findViewById<Button>(R.id.btnReset).performClick()
        TestSupport.idleUntil { prefs.getPreference("SMBASEURLSM") == "${TestSupport.backend.baseUrl()}/sm" }
    }
}
