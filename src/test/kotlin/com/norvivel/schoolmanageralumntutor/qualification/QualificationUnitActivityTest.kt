/*
 * Starts QualificationUnitActivity for one child and one taught subject, passed in SMALUMNID,
 * SMTEACHERTEACHESID and SMTEACHERTEACHESNAME. It waits for the single unit row and a real total,
 * then checks the toolbar title and a teacher's name. It then taps the unit and builds
 * QualificationUnitDetailActivity from the captured Intent to check the criteria and points it
 * lists.
 */
package com.norvivel.schoolmanageralumntutor.qualification

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.TestSupport.tapText
import com.norvivel.schoolmanageralumntutor.TestSupport.shown
import com.norvivel.schoolmanageralumntutor.ui.qualification.QualificationUnitActivity
import com.norvivel.schoolmanageralumntutor.ui.qualification.QualificationUnitDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Grades by unit and a unit's detail. Nothing in the app starts this screen; it is started as its extras imply. */
@RunWith(RobolectricTestRunner::class)
class QualificationUnitActivityTest {
    @Test
    fun gradesByUnitAndTheUnitsDetail() {
        TestSupport.signIn("tutor")
        TestSupport.permissionsSettled()
        val intent = Intent(TestSupport.app, QualificationUnitActivity::class.java).putExtra("SMALUMNID", "1")
            .putExtra("SMTEACHERTEACHESID", "1").putExtra("SMTEACHERTEACHESNAME", "Matemáticas 6A")
        val screen = Robolectric.buildActivity(QualificationUnitActivity::class.java, intent).setup().get()
        val units = screen.findViewById<RecyclerView>(R.id.rvList)
        // The total first reads "0/0", so the wait ends only when loaded points replace it.
        idleUntil { units.adapter?.itemCount == 1 && screen.findViewById<TextView>(R.id.lblTotalPoints).text.toString() != "0/0" }
        // Built with the same "%.2f" pattern under the test's default locale, so the decimal
        // separator matches whatever that locale uses.
        assertEquals(String.format("%.2f", 8.8) + "/10", screen.findViewById<TextView>(R.id.lblTotalPoints).text.toString())
        // The subject name from the extra becomes the toolbar title.
        assertEquals("Matemáticas 6A", screen.findViewById<Toolbar>(R.id.tbrQualificationUnit).title.toString())
        idleUntil { "Laura Méndez Cruz" in shown(screen.window.decorView) }
        // A unit row's label is the unit string, a space, and the unit number.
        val unit = screen.getString(R.string.unit) + " 1"
        tapText(units, unit)
        val next = TestSupport.nextStarted()
        assertEquals(QualificationUnitDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(QualificationUnitDetailActivity::class.java, next).setup().get()
        val criteria = shown(detail.window.decorView)
        // containsAll ignores order and extra texts; 17.5 equals 9.0 + 8.5, the two criteria's
        // points.
        assertTrue(criteria.containsAll(listOf("Exámenes", "9.0 pt", "Tareas", "8.5 pt", String.format("%.2f", 17.5) + " pt")))
    }
}
