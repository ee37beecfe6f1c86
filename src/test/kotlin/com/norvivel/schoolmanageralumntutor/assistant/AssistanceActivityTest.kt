/*
 * Drives the attendance screen under Robolectric as a signed-in tutor and checks what its lists
 * show. Every test starts through open, which signs in and settles permissions before it builds
 * the activity with the child id extra "1", so the screen's first load runs with both already in
 * place. Each test then waits with idleUntil until the backend's rows reach the RecyclerViews. It
 * reads the visible texts through shown and uses expand where a subject's detail is folded.
 */
package com.norvivel.schoolmanageralumntutor.assistant

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.norvivel.schoolmanageralumntutor.R
import com.norvivel.schoolmanageralumntutor.TestSupport
import com.norvivel.schoolmanageralumntutor.TestSupport.idleUntil
import com.norvivel.schoolmanageralumntutor.TestSupport.expand
import com.norvivel.schoolmanageralumntutor.TestSupport.shown
import com.norvivel.schoolmanageralumntutor.ui.assistant.AssistanceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Attendance by subject and insignias, as the diary opens them for a child (SMALUMNID). */
@RunWith(RobolectricTestRunner::class)
class AssistanceActivityTest {
    /**
     * Sign-in and permissions must come before setup(). setup runs onCreate through onResume,
     * which is where the screen can start loading.
     */
    private fun open(): AssistanceActivity {
        TestSupport.signIn("tutor")
        TestSupport.permissionsSettled()
        return Robolectric.buildActivity(AssistanceActivity::class.java,
            Intent(TestSupport.app, AssistanceActivity::class.java).putExtra("SMALUMNID", "1")).setup().get()
    }

    @Test
    fun attendanceBySubject() {
        val screen = open()
        val subjects = screen.findViewById<RecyclerView>(R.id.rvList)
        // The rows arrive asynchronously, so the test idles until the first subject shows instead
        // of asserting right after setup.
        idleUntil { "Matemáticas" in shown(subjects) }
        assertTrue("Español" in shown(subjects))
        // Before a subject is expanded, its per-day status texts are not shown. Expanding it
        // reveals both an attendance and an absence entry.
        assertFalse("FALTA" in shown(subjects))
        expand(subjects, "Matemáticas")
        assertTrue(shown(subjects).containsAll(listOf("ASISTENCIA", "FALTA")))
    }

    @Test
    fun rangeSurvivesTabSwitch() {
        val screen = open()
        val tabs = screen.findViewById<TabLayout>(R.id.tabAssistance)
        // The range text is read on first load, so the final assertion compares against the value
        // shown before any tab switch.
        val range = screen.findViewById<TextView>(R.id.txtDate).text.toString()
        TestSupport.tap(tabs.getTabAt(1)!!.view)
        // rvListNegative exists only while the insignias tab is shown. Its appearance, and later
        // its absence, mark that each switch has finished.
        idleUntil { screen.findViewById<View>(R.id.rvListNegative) != null }
        TestSupport.tap(tabs.getTabAt(0)!!.view)
        idleUntil { screen.findViewById<View>(R.id.rvListNegative) == null }
        assertEquals(range, screen.findViewById<TextView>(R.id.txtDate).text.toString())
    }

    @Test
    fun insigniasPositiveAndNegative() {
        val screen = open()
        // The tab is selected in code here rather than tapped, which still swaps in the insignias
        // page.
        screen.findViewById<TabLayout>(R.id.tabAssistance).getTabAt(1)!!.select()
        idleUntil { screen.findViewById<android.view.View>(R.id.rvListNegative) != null }
        // Both sides start folded; the user opens them.
        TestSupport.tap(screen.findViewById(R.id.imgCollapse))
        TestSupport.tap(screen.findViewById(R.id.imgCollapseNegative))
        val positive = screen.findViewById<RecyclerView>(R.id.rvList)
        val negative = screen.findViewById<RecyclerView>(R.id.rvListNegative)
        // The wait covers both lists together, so each side has loaded after it is unfolded.
        idleUntil { "Matemáticas" in shown(positive) && "Español" in shown(negative) }
        expand(positive, "Matemáticas")
        assertTrue("Participación destacada" in shown(positive))
        // A subject that belongs only to the negative side must not appear in the positive list.
        assertFalse("Español" in shown(positive))
    }
}
