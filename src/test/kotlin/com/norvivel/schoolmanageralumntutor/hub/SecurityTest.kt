/*
 * Drives the app's sign-in screens under Robolectric against TestSupport's backend: the
 * institution code typed or read from a QR frame, the directory lookup that stores the service
 * base URLs, login, password recovery by a code sent to a phone, and the help link. Each test
 * starts from TestSupport.hostReady, builds its activity through Robolectric and works the views
 * directly. It then reads the outcome from shared preferences, the last message shown or the next
 * started intent. Several steps finish off the main thread, so checks poll with
 * TestSupport.idleUntil or move the looper clock forward before looking at navigation.
 */
package com.norvivel.schoolmanageralumntutor.hub

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.budiyev.android.codescanner.CodeScannerView
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.services.request.security.LoginRequest
import com.norvivel.schoolmanageralumntutor.services.serviceSM.security.SecurityService
import com.norvivel.schoolmanageralumntutor.ui.NavigationActivity
import com.norvivel.schoolmanageralumntutor.ui.security.CodeInstitutionActivity
import com.norvivel.schoolmanageralumntutor.ui.security.LoginActivity
import com.norvivel.schoolmanageralumntutor.ui.security.RecoveryPasswordActivity
import com.norvivel.schoolmanageralumntutor.ui.security.VerificationCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The institution code (typed and scanned), login, password recovery, WhatsApp help. */
@RunWith(RobolectricTestRunner::class)
class SecurityTest {
    /**
     * Both are read through getters, so each use picks up TestSupport's current preferences and
     * backend address rather than values captured when the class was built.
     */
    private val prefs get() = TestSupport.prefs
    private val base get() = TestSupport.backend.baseUrl()

    /**
     * Runs before every test so the directory and backend are ready; the test that points the app
     * at another directory calls it again when it ends.
     */
    @Before
    fun host() = TestSupport.hostReady()

    /**
     * Advances the paused main looper's clock by two seconds, so work posted with a delay runs
     * before the started intent is checked, such as the move to the next screen after a success.
     */
    private fun afterOneSecond() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun typedInstitutionCodeStoresTheDirectoryAndOpensLogin() {
        val screen = Robolectric.buildActivity(CodeInstitutionActivity::class.java).setup().get()
        val code = screen.findViewById<EditText>(R.id.txtCodeInstitution)
        val name = screen.findViewById<TextView>(R.id.lblNameAvatar)
        // once the directory's list is in, an unknown code keeps Continue off
        TestSupport.idleUntil { code.setText("DEM"); !screen.findViewById<Button>(R.id.btnContinue).isEnabled }
        // While the three-letter code matches no record, the avatar label shows the prompt text
        // instead of a school name.
        assertEquals(screen.getString(R.string.enterInstitutionCode), name.text.toString())
        code.setText("DEMO")
        // Once the list is loaded, the label follows the typed text with no idling: the full code
        // matches the record, and its name is shown.
        assertEquals("Colegio Demo", name.text.toString())
        TestSupport.tap(screen.findViewById<Button>(R.id.btnContinue))
        // Continue stores the record's URLs asynchronously. Each is built from the backend base,
        // so SMBASEURLSM becomes base plus /sm and SMBASEURLEYRA becomes base plus /eyra, and the
        // code itself is stored too.
        TestSupport.idleUntil { prefs.getPreference("SMBASEURLSM") == "$base/sm" }
        assertEquals("$base/eyra", prefs.getPreference("SMBASEURLEYRA"))
        assertEquals("DEMO", prefs.getPreference("SMCODEINSTITUTION"))
        afterOneSecond()
        // LoginActivity is started only after a delay, so the clock has to move first.
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted().component?.className)
    }

    @Test
    fun directoryRecordWithoutOneOfItsAddressesShowsTheError() {
        // A one-record directory answer, served with status 200 by a throwaway server, whose
        // UrlEyra is null while every other address is filled.
        val directory = TestSupport.answering(200, """{"CodeError":"SUCCESS","Records":[{"LoginCode":"DEMO","Name":"Colegio Demo","UrlApi":"$base/sm",""" +
            """"UrlFront":"$base/front","UrlServicesCore":"$base/core","UrlCommunication":"$base/comm","UrlEyra":null}]}""")
        // Points the app's directory lookup at that server through a system property, so this
        // record is the one found for the code.
        System.setProperty("app.fixedHosts", "http://127.0.0.1:${directory.address.port}")
        try {
            val screen = Robolectric.buildActivity(CodeInstitutionActivity::class.java).setup().get()
            screen.findViewById<EditText>(R.id.txtCodeInstitution).setText("DEMO")
            TestSupport.tap(screen.findViewById<Button>(R.id.btnContinue))
            // With the incomplete record, Continue ends in the generic error message instead of
            // moving on.
            TestSupport.idleUntil { TestSupport.lastMessage() == screen.getString(R.string.error) }
        } finally {
            // Stopping the server and readying the host again in finally restores the normal
            // directory for later tests, even when the wait above fails.
            directory.stop(0)
            TestSupport.hostReady()
        }
    }

    @Test
    fun scannedQrCodeFillsTheInstitutionCode() {
        val controller = Robolectric.buildActivity(CodeInstitutionActivity::class.java).setup()
        val screen = controller.get()
        // The QR icon reveals the scanning group that holds the scanner view.
        TestSupport.tap(screen.findViewById<View>(R.id.imgQr))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.grpScan).visibility)
        // Encodes the code as a 240 by 240 QR matrix and paints it into a bitmap, black where a
        // matrix bit is set and white elsewhere, so it serves as a frame the scanner can decode.
        val matrix = QRCodeWriter().encode("DEMO", BarcodeFormat.QR_CODE, 240, 240)
        val frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) frame.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val code = screen.findViewById<EditText>(R.id.txtCodeInstitution)
        // While the screen is away the scanner is released and reads nothing; back in front it scans again
        controller.pause()
        screen.findViewById<CodeScannerView>(R.id.scanner_view).deliverFrame(frame)
        // Real time passes so any decoding on another thread would have finished, then the looper
        // drains its posts; the field still being empty shows the paused scanner read nothing.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", code.text.toString())
        controller.resume()
        screen.findViewById<CodeScannerView>(R.id.scanner_view).deliverFrame(frame)
        // After resume the same frame is decoded, the code field receives its text, and the
        // scanning group is hidden again.
        TestSupport.idleUntil { code.text.toString() == "DEMO" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.grpScan).visibility)
    }

    /**
     * Shared by the login tests: it seeds a stored institution, fills both fields, waits until the
     * button is enabled and taps it, then returns the screen for checks on messages or navigation.
     */
    private fun login(user: String, password: String): LoginActivity {
        TestSupport.institution()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.txtUser).setText(user)
        screen.findViewById<EditText>(R.id.txtPassword).setText(password)
        // The button turns on only once the screen has settled with both fields filled, so an
        // earlier tap would do nothing.
        TestSupport.idleUntil { screen.findViewById<Button>(R.id.btnLogIn).isEnabled }
        TestSupport.tap(screen.findViewById<Button>(R.id.btnLogIn))
        return screen
    }

    @Test
    fun loginStoresTheSessionAndOpensNavigation() {
        login("alumno.demo@colegio.test", "Alumno#2026")
        assertEquals(NavigationActivity::class.java.name, TestSupport.nextStarted().component?.className)
        // A student login sets SMISALUMN and stores the user id the backend returned, here "1".
        assertTrue(prefs.getBooleanPreference("SMISALUMN"))
        assertEquals("1", prefs.getPreference("SMUSERID"))
    }

    @Test
    fun wrongPasswordOrEmptyFieldShowsTheCodesMessage() {
        val screen = login("tutor.demo@colegio.test", "wrong")
        TestSupport.idleUntil { TestSupport.lastMessage() == screen.getString(R.string.usernamePasswordIncorrect) }
        // Another activity may be next, but it must not be NavigationActivity; takeIf turns any
        // other class name into null.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity()?.component?.className?.takeIf { it.endsWith("NavigationActivity") })
        // The helper taps only once the button is enabled, so a single-space password still
        // reaches the tap and must end in the same message.
        val empty = login("tutor.demo@colegio.test", " ")
        assertEquals(empty.getString(R.string.usernamePasswordIncorrect), TestSupport.lastMessage())
    }

    @Test
    fun recoveryCodeIsSentAndANewPasswordIsSetWithIt() {
        TestSupport.institution()
        val phone = "5550000012" // jorge.garcia: inactive, so other tests' accounts keep their passwords
        val ask = Robolectric.buildActivity(RecoveryPasswordActivity::class.java).setup().get()
        TestSupport.tap(ask.findViewById<Button>(R.id.btnSendRecoveryPassword))
        // Sending with the field empty marks its layout with the required-field error.
        assertEquals(ask.getString(R.string.requiredField), ask.findViewById<TextInputLayout>(R.id.txtLayoutRecoveryEmail).error)
        ask.findViewById<EditText>(R.id.txtRecoveryEmail).setText(phone)
        TestSupport.tap(ask.findViewById<Button>(R.id.btnSendRecoveryPassword))
        // The phone number is passed on as the SMPHONE extra, and the verification screen is then
        // built from that intent.
        val next = TestSupport.nextStarted()
        assertEquals(VerificationCodeActivity::class.java.name, next.component?.className)
        assertEquals(phone, next.getStringExtra("SMPHONE"))

        val set = Robolectric.buildActivity(VerificationCodeActivity::class.java, next).setup().get()
        // A made-up code goes first: the change is refused, and the wait below looks for the
        // message that begins with 002.
        set.findViewById<EditText>(R.id.txtCodeVerification).setText("000000")
        set.findViewById<EditText>(R.id.txtPassword).setText("Nueva#2026")
        TestSupport.tap(set.findViewById<Button>(R.id.btnChangePassword))
        TestSupport.idleUntil { TestSupport.lastMessage()?.startsWith("002") == true }
        // The backend keeps the code it sent to that phone, so the test reads it back for the
        // second attempt.
        set.findViewById<EditText>(R.id.txtCodeVerification).setText(TestSupport.backend.sentCode(phone))
        TestSupport.tap(set.findViewById<Button>(R.id.btnChangePassword))
        TestSupport.idleUntil { TestSupport.lastMessage() == set.getString(R.string.completeSuccessfully) }
        // The return to login is delayed after the success message.
        afterOneSecond()
        assertEquals(LoginActivity::class.java.name, TestSupport.nextStarted().component?.className)
        // the stand-in now takes the new password (the account is inactive: 061)
        val reply = TestSupport.call { SecurityService(TestSupport.app).login(LoginRequest(login = "jorge.garcia@colegio.test", password = "Nueva#2026")) }
        assertTrue(reply.result.contains("\"061\""))
    }

    @Test
    fun helpOpensWhatsApp() {
        TestSupport.institution()
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The help label starts a view intent whose URL is checked only by its prefix, up to the
        // phone parameter.
        TestSupport.tap(screen.findViewById<View>(R.id.lblHelp))
        val help = TestSupport.nextStarted()
        assertEquals(Intent.ACTION_VIEW, help.action)
        assertTrue(help.dataString!!.startsWith("https://api.whatsapp.com/send?phone="))
    }
}
