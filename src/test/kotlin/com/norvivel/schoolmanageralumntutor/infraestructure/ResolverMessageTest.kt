/*
 * Drives ResolverMessage from a bare Activity and inspects the dialog it opens. The test reads the
 * headline, the code, message and description labels, and the header's background color.
 * messageStatusCodeSM resolves server and OpenPay codes, and messageApp resolves the app's own
 * codes from a separate table. Each call opens a new dialog, so every helper reads the most
 * recently shown one.
 */
package com.norvivel.schoolmanageralumntutor.infraestructure

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.infraestructure.utils.statusCode.ResolverMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Every screen turns the server's (and the app's own) codes into the message sheet through ResolverMessage. */
@RunWith(RobolectricTestRunner::class)
class ResolverMessageTest {
    /**
     * AppTheme is set on the activity so the dialog built from this context resolves the app's
     * theme attributes.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).create().get().apply { setTheme(R.style.AppTheme) }
    private val resolver = ResolverMessage(activity)

    /**
     * Reads from ShadowDialog.getLatestDialog, so an assertion always concerns the dialog opened
     * by the last resolver call.
     */
    private fun text(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()
    /**
     * The cast expects cookieHead's background to be a plain ColorDrawable, and its color is
     * compared with the resolved color resource.
     */
    private fun headColor() = (ShadowDialog.getLatestDialog().findViewById<ConstraintLayout>(R.id.cookieHead).background as ColorDrawable).color
    private fun color(id: Int) = ContextCompat.getColor(activity, id)
    private fun s(id: Int) = activity.getString(id)

    @Test
    fun serverCodesShowTheirTextAndSeverity() {
        // The three arguments are code, message and description, each shown in its own label,
        // while the headline joins the code with the code's string resource.
        resolver.messageStatusCodeSM("008", "Sin registros", "Alumno 12")
        // The spacing around the dash differs between codes ("008 -" against "013 - "), so these
        // expected headlines must match character for character.
        assertEquals("008 -" + s(R.string.dataNotFound), text(R.id.cookieMessage))
        assertEquals("008", text(R.id.lblCodeError))
        assertEquals("Sin registros", text(R.id.lblMessageError))
        assertEquals("Alumno 12", text(R.id.lblDescriptionError))
        // 008 paints the header with the danger color, 010 with the error color and 999 with the
        // success color.
        assertEquals(color(R.color.bgDanger), headColor())

        resolver.messageStatusCodeSM("010")
        assertEquals("010 -" + s(R.string.errorDatabase), text(R.id.cookieMessage))
        assertEquals(color(R.color.bgError), headColor())

        resolver.messageStatusCodeSM("013")
        assertEquals("013 - " + s(R.string.invalidNumber), text(R.id.cookieMessage))

        resolver.messageStatusCodeSM("401")
        assertEquals("401 - " + s(R.string.unauthorized), text(R.id.cookieMessage))

        // For 999 the headline is only the success text, with no code prefix.
        resolver.messageStatusCodeSM("999")
        assertEquals(s(R.string.completeSuccessfully), text(R.id.cookieMessage))
        assertEquals(color(R.color.bgSuccess), headColor())
    }

    @Test
    fun openPayUnknownAndMissingCodes() {
        // For OpenPay code 3001 the message label shows a fixed explanation instead of the raw
        // "declined" passed in.
        resolver.messageStatusCodeSM("3001", "declined")
        assertEquals("3001 - " + s(R.string.openPayError), text(R.id.cookieMessage))
        assertEquals("La tarjeta fue declinada por el banco.", text(R.id.lblMessageError))

        // An unknown code falls back to the generic error headline but still shows the code and
        // the raw message as given.
        resolver.messageStatusCodeSM("777", "raw")
        assertEquals(s(R.string.error), text(R.id.cookieMessage))
        assertEquals("777", text(R.id.lblCodeError))
        assertEquals("raw", text(R.id.lblMessageError))

        // A null code also gives the generic error headline, with an empty code label.
        resolver.messageStatusCodeSM(null)
        assertEquals(s(R.string.error), text(R.id.cookieMessage))
        assertEquals("", text(R.id.lblCodeError))

        // With forceMessage set, invalidMessage replaces the headline for code 000.
        resolver.messageStatusCodeSM("000", forceMessage = true, invalidMessage = "Código inválido")
        assertEquals("Código inválido", text(R.id.cookieMessage))
    }

    @Test
    fun appCodesAreASeparateTable() {
        // App codes have their own meanings, and 999 here yields the generic error rather than the
        // success message it gives in the server table.
        resolver.messageApp("002")
        assertEquals(s(R.string.filePermission), text(R.id.cookieMessage))
        resolver.messageApp("001")
        assertEquals(s(R.string.filePermissionLimit), text(R.id.cookieMessage))
        resolver.messageApp("999")
        assertEquals(s(R.string.error), text(R.id.cookieMessage))
    }
}
